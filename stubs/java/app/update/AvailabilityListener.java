// Stand-in for the media3 MediaNotificationManager's controller listener: a player listener that is
// also told, once its controller connects, whether the session has a notification to show.
package app.update;

import j0.W_2;

public interface AvailabilityListener extends W_2 {
    void onAvailabilityChanged(boolean available);
}
