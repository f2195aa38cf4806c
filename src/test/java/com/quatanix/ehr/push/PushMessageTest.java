/*
 * Tests the push path. deliver() builds an FCM RECEIVE intent from key/value pairs and starts
 * FirebaseCloudMessagingService with it. notifications() reads what the shadow NotificationManager
 * holds. tap() finds the notification whose content intent carries a given url under
 * EXTRA_URL_TO_OPEN and returns that saved intent. Tests then start MainActivity or the dashboard
 * from that intent to check whether the link stays in the app or goes to the browser.
 * Notifications build up within a test, so tap() matches by url rather than by position.
 */
package com.quatanix.ehr.push;

import static com.quatanix.ehr.web.WebRun.dashboard;
import static com.quatanix.ehr.web.WebRun.page;
import static com.quatanix.ehr.web.WebRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.podcast.PodcastDetailFragment;

import com.quatanix.ehr.services.FirebaseCloudMessagingService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/** A push message becomes a notification whose tap opens MainActivity with its link. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** FCM's part: the message is handed to the app's service. */
    static void deliver(String... data) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("from", "1234567890");
        // Arguments are read as key/value pairs, so deliver("title", "t") puts title=t. An odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // startCommand runs the service's onStartCommand directly with start id 1.
        Robolectric.buildService(FirebaseCloudMessagingService.class, message).create().startCommand(0, 1);
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The intent a tap on the notification of the url starts. */
    static Intent tap(String url) {
        for (Notification notification : notifications()) {
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            // Objects.equals lets tap(null) match a notification sent without a url, as in the
            // image test.
            if (java.util.Objects.equals(url, intent.getStringExtra("EXTRA_URL_TO_OPEN"))) {
                return intent;
            }
        }
        throw new AssertionError("no notification for " + url);
    }

    @Test
    public void pushShowsANotificationWhoseTapOpensTheInAppLink() {
        deliver("title", "Jauna epizode", "body", "Klausies tagad", "url", "https://www.station.example/share/podcast?id=201");
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Jauna epizode", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Klausies tagad", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("ehr_general_notification_channel", notification.getChannelId());
        // The notification's channel must exist with high importance, or getNotificationChannel
        // here gives null.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId()).getImportance());
        // With auto-cancel set, tapping the notification removes it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        Intent tap = tap("https://www.station.example/share/podcast?id=201");
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("EXTRA_USER_TAPPED_ON_NOTIFICATION", false));
        DashboardActivity dashboard = dashboard(tap, true);
        PodcastDetailFragment podcast = page(dashboard, 3, PodcastDetailFragment.class);
        assertEquals("201", podcast.A.getString("EXTRA_PODCAST_ID"));
    }

    @Test
    public void onlyTheAppsOwnLinksStayInTheAppOthersOpenTheBrowser() {
        // A share path on another host, and an empty path on the app's host, go to the browser.
        for (String url : new String[] {"https://www.radio.example/share/podcast?id=201", "https://www.station.example"}) {
            deliver("title", "t", "body", "b", "url", url);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, tap(url)).setup().get();
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
            assertEquals(url, browser.getDataString());
            assertTrue(main.isFinishing());
        }
        // The log-in completion link is the app's own: its tokens are stored.
        String completion = "https://auth.portal.example/app/auth/complete?user_id=7&access_token=a1&refresh_token=r1";
        deliver("title", "t", "body", "b", "url", completion);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap(completion)).setup().get();
        // The completion link on auth.portal.example is handled in place: MainActivity stays open
        // and stores access token a1.
        assertTrue(!main.isFinishing());
        assertEquals("a1", RuntimeEnvironment.getApplication().getSharedPreferences("APPDATA", 0).getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null));
    }

    @Test
    public void imageIsShownAsBigPictureAndAMessageWithoutDataIsDropped() throws Exception {
        BackendServer.start();
        // The image is fetched from the started BackendServer before the notification is shown, so
        // its appearance is awaited.
        deliver("title", "Ar attēlu", "body", "b", "image_url", "https://api.radio.example/files/song-401.png");
        until("the notification", () -> notifications().size() == 1);
        Bundle extras = notifications().get(0).extras;
        assertNotNull(extras.getParcelable(Notification.EXTRA_PICTURE));
        // This message has no url, so tap(null) finds it, and the intent still marks the tap.
        assertTrue(tap(null).getBooleanExtra("EXTRA_USER_TAPPED_ON_NOTIFICATION", false));

        // A message with no data adds no notification, so the count stays 1.
        deliver();
        assertEquals(1, notifications().size());
    }
}
