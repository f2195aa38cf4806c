// Stand-in for Sentry's SentryAndroidOptions: the Android SDK's options, here the plain
// options with their defaults.
package io.sentry.android.core;

import io.sentry.i1_2;

public final class SentryAndroidOptions extends i1_2 {
}
