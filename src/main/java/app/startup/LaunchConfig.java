package app.startup;

/** What a ComponentFactory is handed when it creates a component; callers give no fields yet. */
public final class LaunchConfig {
}
