// Stand-in for androidx.core.app.NotificationCompat.Builder: v is the
// notification whose fields the caller sets directly; f/e set title and text, h sets a flag,
// j is the priority, q the colour, g the content intent, o the style; b() builds it through the
// framework builder on the channel given.
package A;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class r_2 {
    static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification v = new Notification();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent g;
    public int j;
    public int q;
    public o_2 style;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        v.when = System.currentTimeMillis();
        v.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Long texts are cut, as the platform keeps notifications small. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public r_2 f(CharSequence title) {
        this.title = c(title);
        return this;
    }

    public r_2 e(CharSequence text) {
        this.text = c(text);
        return this;
    }

    public void h(int flag, boolean on) {
        if (on) {
            v.flags |= flag;
        } else {
            v.flags &= ~flag;
        }
    }

    public r_2 o(o_2 style) {
        this.style = style;
        return this;
    }

    public Notification b() {
        // Only these fields reach the framework builder, plus v.flags; other fields set on v, such
        // as sound or lights, are dropped, whereas the library's builder copies them into the
        // notification.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(v.when)
                .setSmallIcon(v.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setPriority(j)
                .setColor(q)
                .setDefaults(v.defaults)
                .setVibrate(v.vibrate)
                .setAutoCancel((v.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) {
            style.apply(builder);
        }
        Notification notification = builder.build();
        notification.flags |= v.flags;
        return notification;
    }
}
