// Stand-in for Sentry's User, as read back from JSON: it keeps the members it was read with.
package io.sentry.protocol;

import java.util.Map;

public final class D_2 {
    public final Map members;

    public D_2(Map members) {
        this.members = members;
    }
}
