// Stand-in for Sentry's SentryStackTrace: its frames and x, whether it is a snapshot.
package io.sentry.protocol;

import java.util.List;

public final class y_2 {
    public final List frames;
    public Boolean x;

    public y_2(List frames) {
        this.frames = frames;
    }
}
