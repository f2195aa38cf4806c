/*
 * Helpers the podcast tests share for starting the app in a test. dashboard resets the app's
 * static singletons, creates the playback service and MainActivity, waits until MainActivity has
 * started DashboardActivity, and builds it from that same intent. link sends a VIEW intent to
 * DeepLinkActivity and feeds its next started activity through dashboard. logIn fetches the auth
 * page without following the redirect and opens the redirect target as a link. shown and message
 * look up a fragment under a manager and a message in a widget.
 */
package com.quatanix.ehr.podcasts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.H_2;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.deep_link.DeepLinkActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The host's part of a run: starting the app, following links, waiting for replies. */
final class PodcastsRun extends com.quatanix.ehr.account.AccountRun {

    /**
     * Starts the playback service (the system would on the first bind), then the launcher with the
     * intent, and follows the startup chain to the dashboard.
     */
    static DashboardActivity dashboard(Intent intent) throws Exception {
        // The backend is started before any activity, so the startup chain's requests have a
        // server to reach.
        BackendServer.start();
        // A new process: the app's singletons of an earlier test are gone.
        app.ehr.core.RequestManager.instance = null;
        app.ehr.core.NetworkLogger.instance = null;
        app.ehr.core.InstallReferrerManager.instance = null;
        app.ehr.core.AuthSession.instance = null;
        com.quatanix.ehr.BaseApplication.initialized = false;
        Robolectric.buildService(MusicService.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        // The condition only peeks, so the intent stays queued and getNextStartedActivity below
        // returns the same dashboard intent.
        until("the dashboard", () -> (next[0] = shadowOf(main).peekNextStartedActivity()) != null
                && DashboardActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(DashboardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A link opened from outside the app (a share link, the browser's log-in redirect). */
    static DashboardActivity link(String uri) throws Exception {
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        // Whatever DeepLinkActivity starts is replayed into MainActivity through dashboard, in
        // place of the system launching it.
        return dashboard(shadowOf(link).getNextStartedActivity());
    }

    /** The browser's part of log-in: the auth page redirects to the app's completion link. */
    static DashboardActivity logIn() throws Exception {
        BackendServer.start();
        HttpURLConnection page = (HttpURLConnection) new URL("https://api.radio.example/web/auth").openConnection();
        // Redirects are not followed, so the Location header holds the app's completion link
        // instead of a fetched page.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        page.disconnect();
        return link(redirect);
    }

    /** A fragment anywhere under the manager, once its view exists. */
    static <T> T shown(H_2 manager, Class<T> cls) {
        Object[] found = new Object[1];
        // The found fragment is kept in the array so it can be returned once it exists and its
        // view field, read through the r_2 cast, is set.
        until(cls.getSimpleName(), () -> (found[0] = find(manager, cls)) != null && ((r_2) found[0]).view != null);
        return cls.cast(found[0]);
    }

    /** The message the widget shows under the id, or null. */
    static MessageModel message(MessageWidgetFragment widget, String id) {
        // The first message with the id wins. getId must not return null, or equals throws.
        for (MessageModel message : widget.messages) {
            if (message.getId().equals(id)) {
                return message;
            }
        }
        return null;
    }
}
