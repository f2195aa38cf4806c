/*
 * Function type that maps one object to another through its transform method.
 */
package app.functions;

import kotlin.Function;

public interface Transformer extends Function {
    Object transform(Object obj);
}
