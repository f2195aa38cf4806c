/*
 * Builds a loaded component from a context, code path and launch config.
 */
package app.startup;

import android.content.Context;

public interface ComponentFactory {
    loader.LoadedComponent create(Context base, String packageCodePath, LaunchConfig config);
}
