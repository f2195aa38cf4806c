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
final class RadioRun {
    static MusicService service;

    static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 90000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    static <T> T page(DashboardActivity dashboard, int slot, Class<T> cls) {
        until(cls.getSimpleName(), () -> cls.isInstance(dashboard.pagerAdapter.fragments.get(slot))
                && ((r_2) dashboard.pagerAdapter.fragments.get(slot)).view != null);
        return cls.cast(dashboard.pagerAdapter.fragments.get(slot));
    }

    static <T> T find(H_2 manager, Class<T> cls) {
        for (r_2 fragment : manager.c.added) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            T child = find(fragment.q(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
