// Stand-in for Firebase messaging's notification delegate helpers: make Google Play services the
// app's notification delegate, or clear it.
package compat;

import android.app.NotificationManager;

public final class NotificationDelegates {
    public static void setGmsDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
