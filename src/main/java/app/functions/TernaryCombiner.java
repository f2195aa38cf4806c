/*
 * Function type that combines a SuspendAction and two objects into one result.
 */
package app.functions;

import kotlin.Function;

import coroutine.state.SuspendAction;

public interface TernaryCombiner extends Function {
    Object combine3(SuspendAction suspendAction, Object obj, Object obj2);
}
