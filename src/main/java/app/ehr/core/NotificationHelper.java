/*
 * Posts a notification on the ehr_general_notification_channel channel from a title and
 * description, with an optional bitmap shown in a picture style and an optional activity opened on
 * tap. Each call draws one random int and uses it as both the pending intent's request code and
 * the notification id, so separate calls do not replace each other unless the random values
 * collide.
 */
package app.ehr.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.quatanix.ehr.R;

import java.util.Random;

public abstract class NotificationHelper {
    
    /**
     * Vibration timing in milliseconds: no delay, then vibrate for 500 ms.
     */
    public static final long[] VIBRATION_PATTERN = { 0, 500 };
    
    // ==========================================================================================
    
    
    public static void showNotification(Context context, String title, String description, Intent activityIntent, Bitmap image) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    
        A.r_2 builder = new A.r_2(context, "ehr_general_notification_channel");
        Notification notification = builder.v;
        builder.h(Notification.FLAG_AUTO_CANCEL, true);
        // Requests the default sound, vibration and lights alongside the custom pattern and light
        // flag set next.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.when = System.currentTimeMillis();
        builder.j = Notification.PRIORITY_MAX;
        notification.vibrate = VIBRATION_PATTERN;
        builder.f(title);
        builder.e(description);
        notification.icon = R.drawable.ic_notification_icon;
        Resources resources = context.getResources();
        builder.q = C.j_2.a(resources, R.color.colorAccent, null);
    
        if (image != null) {
            A.o_2 style = new A.o_2();
            IconCompat icon = new IconCompat(IconCompat.TYPE_BITMAP);
            icon.b = image;
            style.e = icon;
            style.b = A.r_2.c(title);
            style.c = A.r_2.c(description);
            style.d = true;
        
            // Build.VERSION_CODES.S is API 31 (Android 12); on older versions style.h stays unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                style.h = true;
            }
        
            builder.o(style);
        }
    
        // Apps targeting Android 12 and later must state pending intent mutability;
        // FLAG_UPDATE_CURRENT refreshes the extras when an intent with the same request code
        // already exists.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    
        int id = new Random().nextInt();
        if (activityIntent != null) {
            builder.g = PendingIntent.getActivity(context, id, activityIntent, pendingIntentFlags);
        }
        nm.notify(id, builder.b());
    }
    
    // ==========================================================================================
    
    
}
