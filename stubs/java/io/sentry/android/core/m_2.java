// Stand-in for the options lookup Sentry's outbox sender factory is built with: a answers the
// outbox path.
package io.sentry.android.core;

public final class m_2 {
    public final String outboxPath;

    public m_2(String outboxPath) {
        this.outboxPath = outboxPath;
    }

    public String a() {
        return outboxPath;
    }
}
