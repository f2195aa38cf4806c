// Stand-in for the media3 check that a session activity PendingIntent opens an activity.
package q1;

import android.app.PendingIntent;

public final class ActivityCheck {
    public static boolean isActivity(PendingIntent intent) {
        return intent.isActivity();
    }
}
