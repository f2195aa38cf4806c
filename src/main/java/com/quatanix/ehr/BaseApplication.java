/*
 * Sets up, once per process in onCreate, what the app's other code expects to exist: activity
 * tracking through Session, the general notification channel, a persistent instance id and the
 * install referrer connection. The static flags are plain process-wide fields that other classes
 * read and write, and they are false again whenever the process restarts. Session is the only
 * shared state kept per instance; it is updated solely by the lifecycle callbacks it receives.
 */
package com.quatanix.ehr;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;

import app.data.ContextHolder;
import app.delegate.ComponentDelegate;
import app.ehr.core.InstallReferrerManager;
import logging.Logger2;

import java.util.UUID;

/**
 * The application: the process-wide flags the activities read, the activity session, and the
 * setup the rest of the code relies on and does nowhere else: the notification channel that
 * notifications are posted to, the app instance id sent with every request, and the install
 * referrer connection whose result ComponentDelegate stores for the start chain.
 */
public class BaseApplication extends Application {
    public static final String TAG = "EHR | BaseApplication";

    // True once the start chain reached the dashboard in this process. A dashboard restored
    // without it (the process was killed meanwhile) goes back to MainActivity.
    public static boolean initialized;
    // Extra RELEASE_VERSION_LOGGING_ENABLED, kept as a preference by MainActivity.
    public static boolean releaseLoggingEnabled;

    /**
     * Set in onCreate and then registered for lifecycle callbacks, so it reflects every activity
     * created afterwards.
     */
    public Session session;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.log("onCreate", TAG);
        session = new Session();
        // Registered at the start of onCreate, before any activity exists, so alive counts each
        // one.
        registerActivityLifecycleCallbacks(session);

        // Channels exist only from API 26; earlier versions post without one, so the block is
        // skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("ehr_general_notification_channel", "General", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        ContextHolder preferences = new ContextHolder(getApplicationContext(), 1);
        // A new id is written only when none is stored, so the same id is kept on every later
        // start until the app's data is cleared.
        if (preferences.getPreferences().getString("APP_INSTANCE_ID", null) == null) {
            preferences.getPreferences().edit().putString("APP_INSTANCE_ID", UUID.randomUUID().toString()).apply();
        }

        // Without a Play Store the client answers SERVICE_UNAVAILABLE at once and no referrer is
        // reported.
        InstallReferrerManager referrerManager = InstallReferrerManager.getInstance(getApplicationContext());
        referrerManager.referrerClient = InstallReferrerClient.newBuilder(getApplicationContext()).build();
        // A RuntimeException from startConnection is logged without a report, and onCreate goes on
        // without a referrer result.
        try {
            referrerManager.referrerClient.startConnection(new ComponentDelegate(0, referrerManager));
        } catch (RuntimeException e) {
            Logger2.logException(e, false);
        }
    }

    /**
     * The state of the app's activities taken together: 0 before any activity started, 2 started,
     * 3 resumed, 4 paused, 5 stopped, 6 after the last activity was destroyed. A created activity
     * does not change it, so an activity that asks in its onCreate sees the state of the others.
     */
    public static final class Session implements ActivityLifecycleCallbacks {
        /**
         * Set by whichever activity called last: A pausing (4) and then B resuming (3) leaves 3.
         */
        public int state;
        /**
         * Created minus destroyed activities: with two created and one destroyed it is 1, and
         * state stays as it was.
         */
        public int alive;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            alive++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            state = 2;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            state = 3;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            state = 4;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            state = 5;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            alive--;
            if (alive == 0) {
                state = 6;
            }
        }
    }
}
