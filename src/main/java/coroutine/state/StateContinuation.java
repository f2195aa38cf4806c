/*
 * Keeps the label, result, action and dispatcher of a Database.fetch call, so that o can resume it
 * on the same owner Database.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import T5.c_2;

import app.ehr.core.Database;

/**
 * Continuation of a suspended {@link Database#fetch(SuspendAction, Continuation)} call.
 */
public final class StateContinuation extends c_2 {

    /**
     * The accepted {@link Database} source
     */
    public final Database owner;

    public int label;

    public Object result;
    public SuspendAction function;
    public Database dispatcher;

    public StateContinuation(final Database owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // No action is passed on resumption, so only the function field saved here still holds it.
        return owner.fetch(null, this);
    }
}
