// Stand-in for androidx.datastore's MutablePreferences: the preference values by key, and whether
// they were changed since read.
package app.preferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesState {
    public final Map values;
    public final AtomicBoolean changed;

    public PreferencesState(Map values, boolean changed) {
        this.values = values;
        this.changed = new AtomicBoolean(changed);
    }
}
