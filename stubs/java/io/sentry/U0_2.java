// Stand-in for Sentry's SentryLevel; each level carries the
// android.util.Log priority the stand-in logger writes it with.
package io.sentry;

import android.util.Log;

/**
 * Only three levels here, while Sentry's SentryLevel also has WARNING and FATAL, so valueOf
 * rejects those names.
 */
public enum U0_2 {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    ERROR(Log.ERROR);

    public final int priority;

    U0_2(int priority) {
        this.priority = priority;
    }
}
