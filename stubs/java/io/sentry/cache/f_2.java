// Stand-in for Sentry's persisting scope observer: a its options, whose cache directory the
// scope is written to.
package io.sentry.cache;

import io.sentry.i1_2;

public final class f_2 {
    public final i1_2 a;

    public f_2(i1_2 options) {
        this.a = options;
    }
}
