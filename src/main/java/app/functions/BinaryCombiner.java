/*
 * Function type whose combine method takes two objects and returns one result.
 */
package app.functions;

import kotlin.Function;

public interface BinaryCombiner extends Function {
    Object combine(Object obj, Object obj2);
}
