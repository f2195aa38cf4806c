// Stand-in for the Sentry value that k_2.g is handed (the session of a scope).
package io.sentry;

public final class N_2 {
}
