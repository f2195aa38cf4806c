/*
 * Brings a Robolectric test from a cold launch to a running DashboardActivity. It starts
 * BackendServer, sets the static radio-station and podcast stores back to null, builds
 * MainActivity with the caller's intent, and finds the dashboard intent that the startup chain
 * records on MainActivity's shadow. The dashboard is then built from that same intent, so the
 * extras and data the app put on it reach it. connected only waits on the dashboard's media
 * controller, which the dashboard(intent, true) form prepares by creating MusicService before the
 * dashboard is built.
 */
package com.quatanix.ehr.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatanix.ehr.R;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.robolectric.Robolectric;

import app.notifications.EpisodesSourceFactory;
import backend.BackendServer;
import stations.RadioStationStore;

/** The host's part of a run: starting the launcher; waiting and finding fragments as AccountRun does. */
public final class WebRun extends com.quatanix.ehr.account.AccountRun {
    /** Starts MainActivity with the intent and follows the startup chain to the dashboard. */
    public static DashboardActivity dashboard(Intent intent) {
        // Without the player flag, no MusicService is created here.
        return dashboard(intent, false);
    }

    /** With player, the playback service runs first, as the dashboard's controller needs it. */
    public static DashboardActivity dashboard(Intent intent, boolean player) {
        try {
            // Any exception from starting the backend is rethrown as an AssertionError, so callers
            // of dashboard need not declare a checked exception.
            BackendServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        newProcess();
        // These stores are static, so they outlive a built activity; nulling them before
        // MainActivity is built keeps values from a previous dashboard call out of this one.
        RadioStationStore.fm = RadioStationStore.online = RadioStationStore.both = null;
        EpisodesSourceFactory.podcastStore = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A plain launcher start waits for the user's Continue.
        if (intent.getData() == null && !intent.hasExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY")) {
            // The click takes the user's place; a launch with intent data (a deep link) or with
            // the manual-launch extra skips this step.
            main.findViewById(R.id.continue_button).performClick();
        }
        // This is a one-slot array because the lambda given to until can only write through an
        // effectively final variable.
        Intent[] next = new Intent[1];
        // Intents that earlier screens started are passed over.
        until("the dashboard", () -> {
            // getNextStartedActivity removes each intent it returns, so every poll drains the
            // queue; the last DashboardActivity intent seen wins, and next[0] keeps it across
            // polls once found.
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                // Intents without a component (implicit ones) are skipped, and the class is
                // matched by its name as a string.
                if (started.getComponent() != null && DashboardActivity.class.getName().equals(started.getComponent().getClassName())) {
                    next[0] = started;
                }
            }
            return next[0] != null;
        });
        // The system starts the playback service that the dashboard's controller binds to.
        if (player) {
            Robolectric.buildService(MusicService.class).create();
        }
        // The captured intent is used rather than a new one, so whatever MainActivity put on it
        // reaches the dashboard.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup().get();
        return dashboard;
    }

    /** Waits until the dashboard's controller is connected (it then runs a postponed deep link). */
    public static DashboardActivity connected(DashboardActivity dashboard) {
        // getConnectedMediaController is polled through until, which returns once it gives
        // non-null.
        until("the player connection", () -> dashboard.getConnectedMediaController() != null);
        return dashboard;
    }
}
