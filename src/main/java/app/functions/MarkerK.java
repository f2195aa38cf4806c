package app.functions;

import function.FunctionBase;

/**
 * Empty marker over FunctionBase that declares no method of its own.
 */
public interface MarkerK extends FunctionBase {
}
