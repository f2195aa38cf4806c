// Stand-in for an interface the shrunk build merged into app/settings/SettingsProvider: b answers
// the value the provider's kind selects.
package io.sentry.hints;

public interface h {
    Object b();
}
