package com.quatanix.ehr.ui.activities.media_notification;

import logging.Logger2;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import g.h;

/*
    MediaNotificationActivity

    - this activity is launched after user taps the playback notification;
    - depending on the application's state, it brings DashboardActivity to the front;
    - otherwise launches normal MainActivity
*/

public class MediaNotificationActivity extends h {
    // Called on activity start
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log("onCreate", "APP | MediaNotificationActivity");
        // Check the application state
        Application application = getApplication();
        // States 0 and 6, or an application that is not a BaseApplication, route to MainActivity.
        // Every other state brings up the dashboard.
        int state;
        Intent newIntent = null;
        // If the state is neither 0 nor 6, proceed to intent for dashboard
        if (application instanceof BaseApplication
                && (state = ((BaseApplication) application).session.state) != 0 && state != 6) {
            newIntent = new Intent(this, DashboardActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses a running DashboardActivity and finishes the
            // activities above it, instead of stacking a new copy.
            newIntent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Otherwise, start MainActivity
        if (newIntent == null) {
            newIntent = new Intent(this, MainActivity.class);
            newIntent.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
        }
        startActivity(newIntent);
        // Finishing after the start keeps this activity out of the back stack.
        finish();
    }
}
