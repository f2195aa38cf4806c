/*
 * Function type that produces an object from getValue without taking any arguments.
 */
package app.functions;

import kotlin.Function;

public interface Supplier extends Function {
    Object getValue();
}
