// Stand-in for the media3 CommandButton: a button of the custom layout that sends
// its session command.
package q1;

import android.net.Uri;
import android.os.Bundle;

public final class b_2 {
    public final G1 sessionCommand;
    public final int playerCommand;
    public final int icon;
    public final int iconResId;
    public final Uri iconUri;
    public final CharSequence displayName;
    public final Bundle extras;
    public final boolean isEnabled;

    /**
     * Checks nothing, unlike media3's CommandButton.Builder, which requires exactly one of
     * sessionCommand and playerCommand.
     */
    public b_2(G1 sessionCommand, int playerCommand, int icon, int iconResId, Uri iconUri, CharSequence displayName, Bundle extras, boolean isEnabled) {
        this.sessionCommand = sessionCommand;
        this.playerCommand = playerCommand;
        this.icon = icon;
        this.iconResId = iconResId;
        this.iconUri = iconUri;
        this.displayName = displayName;
        this.extras = extras;
        this.isEnabled = isEnabled;
    }
}
