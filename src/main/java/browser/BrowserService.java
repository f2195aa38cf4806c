// Stand-in for the compat side of a media library service (MediaBrowserServiceCompat): the
// handler its children-changed notices run on, and its implementation part (the media browser
// role of PlaybackSession). Kept with the app's classes because it names PlaybackSession.
package browser;

import android.os.Handler;
import android.os.Looper;

import app.notifications.PlaybackSession;

/**
 * Pairs a main-thread handler with a playback session; session stays null until some caller
 * assigns it.
 */
public class BrowserService {
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PlaybackSession session;
}
