// Stand-in for a Sentry scope observer: g keeps the session it is handed.
package io.sentry;

public final class k_2 {
    public N_2 session;

    public void g(N_2 session) {
        this.session = session;
    }
}
