// Stand-in for Sentry's SdkVersion, as read back from JSON: it keeps the members it was read with.
package io.sentry.protocol;

import java.util.Map;

public final class r_2 {
    public final Map members;

    public r_2(Map members) {
        this.members = members;
    }
}
