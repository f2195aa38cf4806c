/*
 * Drives MediaNotificationActivity through onCreate alone, with the application's session state
 * set beforehand, and reads back the intent it started. `tap` writes the state into the shared
 * application object, so each call replaces the state the previous call left. The test then
 * expects two outcomes: state 3 opens DashboardActivity with exactly the single-top and clear-top
 * flags, and states 0 and 6 open MainActivity with the manual-launch extra set to true.
 */
package com.quatanix.ehr.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.activities.media_notification.MediaNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A tap on the media notification brings a running dashboard forward, else starts the app. */
@RunWith(RobolectricTestRunner.class)
public class MediaNotificationTest {

    static Intent tap(int state) {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The state lives on the application object, not on the activity, so it stays set for
        // later taps until overwritten.
        app.session.state = state;
        ActivityController<MediaNotificationActivity> tap = Robolectric.buildActivity(MediaNotificationActivity.class);
        // Only onCreate: the session state is the app's, not this activity's own start.
        MediaNotificationActivity activity = tap.create().get();
        // The activity must finish itself in onCreate once it has started the next screen.
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap reads
        // only the start it caused.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void runningAppBringsTheDashboardForwardOtherwiseTheLauncherStarts() {
        Intent dashboard = tap(3);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The flags are compared for equality, so any further flag the activity adds also fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, dashboard.getFlags());

        // A state below 3 and a state above it must both fall back to the launcher.
        for (int state : new int[] {0, 6}) {
            Intent main = tap(state);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(main.getBooleanExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", false));
        }
    }
}
