package app.functions;

import function.FunctionBase;

public interface Supplier extends FunctionBase {
    /**
     * Takes no argument and returns a value.
     */
    Object getValue();
}
