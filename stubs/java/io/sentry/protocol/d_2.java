// Stand-in for Sentry's DebugMeta, as read back from JSON: it keeps the members it was read with.
package io.sentry.protocol;

import java.util.Map;

public final class d_2 {
    public final Map members;

    public d_2(Map members) {
        this.members = members;
    }
}
