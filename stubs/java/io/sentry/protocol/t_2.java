// Stand-in for Sentry's SentryId: a UUID written as 32 lower-case hex digits.
package io.sentry.protocol;

import java.util.Locale;

public final class t_2 {
    public final String id;

    public t_2(String id) {
        // Any string is kept unchecked here, while Sentry's SentryId parses it as a UUID and
        // throws on a malformed one.
        this.id = id.replace("-", "").toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return id;
    }
}
