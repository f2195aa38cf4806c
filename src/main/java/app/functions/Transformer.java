package app.functions;

import function.FunctionBase;

public interface Transformer extends FunctionBase {
    /**
     * Maps one value to another, both typed only as Object.
     */
    Object transform(Object obj);
}
