/*
 * Registers the receiver on the given context with the exported flag, so broadcasts from other
 * apps can reach it; the filter alone decides which ones arrive.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver of broadcasts sent by another app (the Play Store), which from Android 13
 * must be marked exported.
 */
public final class ReceiverCompat {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
