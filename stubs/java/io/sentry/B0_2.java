// Stand-in for Sentry's factory of fire-and-forget senders: x makes one for a hub, t checks that
// an outbox path is usable.
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

public interface B0_2 {
    A0_2 x(D_2 hub, SentryAndroidOptions options);

    static boolean t(String path, ILogger logger) {
        // The logger goes unused; Sentry's own check logs that no cache dir path is set before
        // answering false.
        return path != null && !path.isEmpty();
    }
}
