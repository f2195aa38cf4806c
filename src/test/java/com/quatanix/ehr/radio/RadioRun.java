/*
 * Holds the radio tests' shared start-up path and inherits `until`, `page`, `find` and
 * `newProcess` from AccountRun. `dashboard(Intent)` starts the backend and a new process, then
 * creates MusicService and keeps it in the static `service` field. It then runs MainActivity with
 * the given intent, waits for MainActivity to start DashboardActivity and builds the dashboard
 * from that intent. Tests reach the player through `RadioRun.service`, so that field must be read
 * after the latest `dashboard` or `link` call.
 */
package com.quatanix.ehr.radio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.H_2;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.deep_link.DeepLinkActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The host's part of a run: the backend, the playback service, the launcher, waiting. */
final class RadioRun extends com.quatanix.ehr.account.AccountRun {
    /**
     * Replaced on each start-up; RatingTest sets it directly when it creates the service itself.
     */
    static MusicService service;

    /** Starts the playback service (the system would on the first bind), then the launcher. */
    static DashboardActivity dashboard() throws Exception {
        return dashboard(new Intent());
    }

    /** A share link opened from outside the app: DeepLinkActivity hands it to the launcher. */
    static DashboardActivity link(String uri) throws Exception {
        // DeepLinkActivity is fully set up and its next started intent, the launcher with the
        // link, becomes the start-up intent.
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        return dashboard(shadowOf(link).getNextStartedActivity());
    }

    static DashboardActivity dashboard(Intent intent) throws Exception {
        BackendServer.start();
        newProcess();
        service = Robolectric.buildService(MusicService.class).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A one-element array lets the lambda keep the intent it peeked.
        Intent[] next = new Intent[1];
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns the one that was checked; the wait ends only when it targets DashboardActivity.
        until("the dashboard", () -> (next[0] = shadowOf(main).peekNextStartedActivity()) != null
                && DashboardActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(DashboardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
