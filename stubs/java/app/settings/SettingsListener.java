// Stand-in for an interface of a library the shrunk build merged into ComponentDelegate
// (renamed app.settings.SettingsListener): the roles ComponentDelegate overrides under it.
package app.settings;

public interface SettingsListener {
}
