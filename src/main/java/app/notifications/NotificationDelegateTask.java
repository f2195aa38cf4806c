/*
 * Configures the app's notification delegate, but only when the calling UID equals the app's own
 * UID; any other caller just gets an error logged. On the allowed path it first records
 * "proxy_notification_initialized" in preferences, then either sets the Google Play services
 * package as delegate or clears the delegate. The task source is completed with null in the
 * finally block, so anyone waiting on it resumes even if configuration was skipped or threw.
 */
package app.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import compat.NotificationDelegates;

import app.tasks.TaskSource;

/**
 * Sets or clears com.google.android.gms as the notification delegate, then completes the task.
 */
public final class NotificationDelegateTask implements Runnable {

    public final Context context;
    public final boolean enabled;
    public final TaskSource completer;

    public NotificationDelegateTask(Context context, boolean enabled, TaskSource completer) {
        this.context = context;
        this.enabled = enabled;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TaskSource completer = this.completer;
        try {
            // Outside a binder transaction Binder.getCallingUid returns this process's own UID, so
            // a direct local call passes this check.
            if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                SharedPreferences.Editor edit = android.support.v4.media.session.b_2.k(context).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                edit.apply();

                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                // When disabling, the delegate is cleared only if it currently is the GMS package,
                // so a delegate set to any other package is left in place.
                if (enabled) {
                    NotificationDelegates.setGmsDelegate(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    NotificationDelegates.clearDelegate(notificationManager);
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("error configuring notification delegate for package ");
                stringBuilder.append(context.getPackageName());
                io.sentry.android.core.t_2.c("FirebaseMessaging", stringBuilder.toString());
            }
        } finally {
            // Runs after success, the rejected-caller branch or an exception, so the task is
            // always completed before any exception propagates.
            completer.setResult(null);
        }
    }
}
