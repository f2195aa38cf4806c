// Stand-in for Sentry's network connection monitor: C the status last read from the transport,
// D whether a check is running.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public boolean C;
    public final AtomicBoolean D = new AtomicBoolean();
}
