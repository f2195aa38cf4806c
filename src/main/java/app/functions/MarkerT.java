package app.functions;

import kotlin.Function;

/**
 * Empty marker over Function that declares no method of its own.
 */
public interface MarkerT extends Function {
}
