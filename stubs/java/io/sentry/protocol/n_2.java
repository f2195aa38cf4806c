// Stand-in for Sentry's Request, as read back from JSON: it keeps the members it was read with.
package io.sentry.protocol;

import java.util.Map;

public final class n_2 {
    public final Map members;

    public n_2(Map members) {
        this.members = members;
    }
}
