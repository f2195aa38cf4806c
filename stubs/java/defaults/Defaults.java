// Stand-in for the shared default instance that app/settings/SettingsProvider supplies.
package defaults;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
}
