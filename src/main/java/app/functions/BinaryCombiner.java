package app.functions;

import function.FunctionBase;

public interface BinaryCombiner extends FunctionBase {
    /**
     * Takes two arguments and returns one result, all typed as Object.
     */
    Object combine(Object obj, Object obj2);
}
