/*
 * Receives an activity result and writes it to the log under the dashboard's tag, whatever kind
 * the callback was built with.
 */
package callbacks;

import androidx.activity.result.b_2;

import logging.Logger2;

/**
 * Activity-result callbacks; kind 11 receives the answer to the dashboard's POST_NOTIFICATIONS
 * request. The app asks once and goes on either way, so the answer is only logged.
 */
public final class PermissionResultCallback implements b_2 {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void e(Object result) {
        switch (kind) {
            default:
                // Every kind takes this branch; the result is joined by string concatenation, so a
                // null result shows as "null".
                Logger2.log("POST_NOTIFICATIONS granted: " + result, "EHR | DashboardActivity");
        }
    }
}
