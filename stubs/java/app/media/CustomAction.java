// Stand-in for the media compat playback state's custom action: its action, name, icon and extras.
package app.media;

import android.os.Bundle;

public final class CustomAction {
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    public CustomAction(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }
}
