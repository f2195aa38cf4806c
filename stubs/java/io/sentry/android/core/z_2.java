// Stand-in for Sentry's BuildInfoProvider, passed along with a first-draw listener.
package io.sentry.android.core;

public final class z_2 {
}
