package com.quatanix.ehr.radio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.H_2;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The host's part of a run: the backend, the playback service, the launcher, waiting. */
final class RadioRun extends com.quatanix.ehr.account.AccountRun {
    static MusicService service;

    /** Starts the playback service (the system would on the first bind), then the launcher. */
    static DashboardActivity dashboard() throws Exception {
        BackendServer.start();
        service = Robolectric.buildService(MusicService.class).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        Intent[] next = new Intent[1];
        until("the dashboard", () -> (next[0] = shadowOf(main).peekNextStartedActivity()) != null
                && DashboardActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(DashboardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
