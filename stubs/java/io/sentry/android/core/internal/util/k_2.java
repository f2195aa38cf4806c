// Stand-in for Sentry's frame metrics collector: E the choreographer it reads frames from.
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public final class k_2 {
    public Choreographer E;
}
