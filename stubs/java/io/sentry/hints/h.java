// Stand-in for an interface that app/settings/SettingsProvider fills: b answers
// the value the provider's kind selects.
package io.sentry.hints;

public interface h {
    Object b();
}
