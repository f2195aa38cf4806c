// Stand-in for androidx.core.app.NotificationCompat.BigPictureStyle: e is the
// picture, b the expanded title, c the summary (shown when d is set), h shows the picture while
// collapsed too (Android 12 and later).
package A;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class o_2 {
    public IconCompat e;
    public CharSequence b;
    public CharSequence c;
    public boolean d;
    public boolean h;

    void apply(Notification.Builder builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().setBigContentTitle(b);
        if (e != null) {
            style.bigPicture((Bitmap) e.b);
        }
        if (d) {
            style.setSummaryText(c);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            style.showBigPictureWhenCollapsed(h);
        }
        builder.setStyle(style);
    }
}
