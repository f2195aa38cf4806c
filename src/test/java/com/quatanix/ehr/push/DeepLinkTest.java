/*
 * Tests links that reach DeepLinkActivity. open() builds that activity with an ACTION_VIEW intent
 * and checks it started the next screen in a new, cleared task and finished itself. It then starts
 * that intent as a dashboard through WebRun.dashboard and connected. Tests check the page in a
 * dashboard slot, the media controller's playback, or the log-in values in the "APPDATA"
 * preferences that prefs() reads. Each open() gives a new dashboard, so assertions after it read
 * only the latest one.
 */
package com.quatanix.ehr.push;

import static com.quatanix.ehr.web.WebRun.connected;
import static com.quatanix.ehr.web.WebRun.dashboard;
import static com.quatanix.ehr.web.WebRun.page;
import static com.quatanix.ehr.web.WebRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.podcast.PodcastDetailFragment;
import app.webview.WebViewFragment;

import com.quatanix.ehr.services.FirebaseCloudMessagingService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.deep_link.DeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendServer;
import session.MediaController;

/** Deep links at DeepLinkActivity, and the push token sent at the next start. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The file name must match the one the app writes to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("APPDATA", 0);
    }

    /** The browser's part: a link opened with the app goes to DeepLinkActivity. */
    static DashboardActivity open(String link) {
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // If DeepLinkActivity started nothing, this is null and the next line throws.
        Intent main = shadowOf(activity).getNextStartedActivity();
        // Masking keeps only these two flags, so any other flag on the intent does not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());
        return connected(dashboard(main, true));
    }

    @Test
    public void sharedPodcastLinkOpensThePodcastOnceTheDashboardIsUp() {
        DashboardActivity dashboard = open("https://www.radio.example/share/podcast?id=201");
        PodcastDetailFragment podcast = page(dashboard, 3, PodcastDetailFragment.class);
        // The link's id query parameter reaches the podcast page as EXTRA_PODCAST_ID, and the
        // dashboard moves to tab 3.
        assertEquals("201", podcast.A.getString("EXTRA_PODCAST_ID"));
        assertEquals(3, dashboard.getCurrentTab());
        // Consumed once: the next dashboard start finds nothing postponed.
        assertNull(prefs().getString("POSTPONED_DEEP_LINK", null));
    }

    @Test
    public void eachSharePathDoesItsActionAndUnknownIdsOrMissingParametersDoNothing() {
        DashboardActivity dashboard = open("https://www.radio.example/share/fm-radio-station?id=2");
        MediaController controller = dashboard.getConnectedMediaController();
        // Playback starts later, so the test waits. Station id 2 plays at queue index 1, the
        // second of the FM stations.
        until("the station", controller::getPlayWhenReady);
        assertEquals(1, controller.getCurrentMediaItemIndex());
        assertEquals("MODEL_TYPE_FM_RADIO_STATION", controller.getCurrentMediaItem().d.I.getString("EXTRA_MODEL_TYPE"));

        dashboard = open("https://www.radio.example/share/online-radio-station?id=103");
        MediaController online = dashboard.getConnectedMediaController();
        until("the station", online::getPlayWhenReady);
        assertEquals("103", online.getCurrentMediaItem().d.I.getString("EXTRA_MODEL_ID"));

        // The top-category link on the other host carries the target page encoded in url. It opens
        // decoded in slot 4.
        dashboard = open("https://www.station.example/share/top-category?url=" + Uri.encode("https://api.radio.example/web/program-1"));
        WebViewFragment web = page(dashboard, 4, WebViewFragment.class);
        assertEquals("https://api.radio.example/web/program-1", web.url);

        // An episode link needs both p and e. The e value is passed on as the episode to start
        // playback with.
        dashboard = open("https://www.radio.example/share/podcast-episode?p=201&e=301");
        PodcastDetailFragment episode = page(dashboard, 3, PodcastDetailFragment.class);
        assertEquals("301", episode.A.getString("EXTRA_START_PLAYBACK_WITH_EPISODE_ID"));

        // The three links cover an unknown id, a missing id and a missing e. Each must leave
        // playback off, slot 3 without a podcast page and the dashboard on tab 0.
        for (String link : new String[] {"https://www.radio.example/share/fm-radio-station?id=999",
                "https://www.radio.example/share/online-radio-station", "https://www.radio.example/share/podcast-episode?p=201"}) {
            dashboard = open(link);
            assertFalse(link, dashboard.getConnectedMediaController().getPlayWhenReady());
            assertFalse(link, dashboard.pagerAdapter.fragments.get(3) instanceof PodcastDetailFragment);
            assertEquals(link, 0, dashboard.getCurrentTab());
        }
    }

    @Test
    public void logInCompletionStoresTheTokensAndANewPushTokenIsSentAtTheNextStart() throws Exception {
        BackendServer.start();
        // The data's user, whose stored push token is empty.
        BackendServer.users.remove("7");
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1");
        // The service stores a new token locally right away, before any user is signed in.
        Robolectric.buildService(FirebaseCloudMessagingService.class, newToken).create().startCommand(0, 1);
        assertEquals("push-token-1", prefs().getString("FCM_TOKEN_REPRESENTING_THIS_APP_INSTANCE_ID", null));

        // The auth page redirects the browser to the log-in completion link.
        HttpURLConnection auth = (HttpURLConnection) new URL("https://api.radio.example/web/auth").openConnection();
        // Redirects are not followed, so the completion link can be read from the Location header.
        auth.setInstanceFollowRedirects(false);
        String completion = auth.getHeaderField("Location");
        auth.disconnect();
        open(completion);
        assertEquals("7", prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null));
        assertEquals(Uri.parse(completion).getQueryParameter("access_token"), prefs().getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null));
        // The token is sent after log-in, not within open(). User 7 was removed above, so the
        // entry existing at all shows this send created it.
        until("the token sent", () -> BackendServer.users.get("7") != null
                && "push-token-1".equals(BackendServer.users.get("7").get("fcm_token_for_this_app_instance_id")));
        String accessToken = Uri.parse(completion).getQueryParameter("access_token");
        // No log message may contain the access token.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains(accessToken)));

        // The same path on another of the app's hosts is no log-in: the stored user stays.
        open("https://www.radio.example/app/auth/complete?user_id=9&access_token=a9&refresh_token=r9");
        assertEquals("7", prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null));
        assertEquals(accessToken, prefs().getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null));
    }
}
