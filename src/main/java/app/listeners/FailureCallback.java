/*
 * Logs the exception of a failed Play task through Logger2 with false as the flag; every kind
 * reaches the same branch and nothing is rethrown.
 */
package app.listeners;

import app.tasks.OnFailureListener;

import logging.Logger2;

/**
 * Failure listeners of Play tasks; kind 7 is the update check's: without the Play Store there is
 * no update to offer, so the failure is only logged.
 */
public final class FailureCallback implements OnFailureListener {
    public final int kind;

    public FailureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            default:
                Logger2.logException(exception, false);
        }
    }
}
