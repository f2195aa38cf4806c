// Stand-in for Sentry's Mechanism, the way an exception was caught; the code only passes it on.
package io.sentry.protocol;

public final class j_2 {
}
