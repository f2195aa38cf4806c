/*
 * Wraps a context and opens one private preferences file by name; the four accessors are all the
 * same call.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the application context and opens the app's preferences file, APPDATA (the file that
 * MainViewModel and the messaging service also open by name). Every caller passes kind 1.
 */
public final class ContextHolder {
    public static final String PREFERENCES_NAME = "APPDATA";

    public final Context context;
    /**
     * Stored only; nothing here reads kind.
     */
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public SharedPreferences getPreferences() {
        // The platform hands back the same preferences object for a name within a process, so
        // edits made through any accessor or any holder are seen by all.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return getPreferences();
    }

    public SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    public SharedPreferences sharedPreferences() {
        return getPreferences();
    }
}
