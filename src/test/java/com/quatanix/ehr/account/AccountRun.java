/*
 * Static helpers that drive the app under Robolectric against the local BackendServer. dashboard()
 * resets the app's singletons for the current application, starts MainActivity and builds the
 * DashboardActivity it launches. logIn() and signedIn() put the auth page's redirect in front of
 * that. Every wait goes through until(), which alternates running the main looper's due tasks with
 * short real sleeps. find(), shown() and page() read the dashboard's fragment manager and pager
 * adapter.
 */
package com.quatanix.ehr.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.H_2;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.deep_link.DeepLinkActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.dispatch.Localizer;
import app.ehr.core.AuthSession;
import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.notifications.LanguageListAdapter;
import app.notifications.PlaybackSession;

import app.drawer.SideMenuFragment;
import backend.BackendServer;

/** The host's part of a run: starting activities, the browser's redirect, waiting for replies. */
public class AccountRun {
    /**
     * Set by each logIn() to the auth page's redirect. Being static, it keeps the last value
     * across tests.
     */
    static Uri lastRedirect;
    /**
     * The application newProcess() last reset for, compared by identity only.
     */
    static Object application;

    public static void until(String what, BooleanSupplier done) {
        // A sixty-second wall-clock deadline, so a condition that never holds fails the test
        // instead of hanging.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // idleFor moves the main looper's clock 20 ms and runs the tasks due by then. The real
            // sleep gives the server and request threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the final check's work posted, so callers see a settled main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher with the intent and follows the startup chain to the dashboard. */
    static DashboardActivity dashboard(Intent intent) throws Exception {
        BackendServer.start();
        // Must come before MainActivity is built, so startup creates the singletons afresh for
        // this application.
        newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The dashboard is built from the exact intent MainActivity started, so whatever startup
        // put in it reaches the dashboard.
        return Robolectric.buildActivity(DashboardActivity.class, started(main, DashboardActivity.class)).setup().get();
    }

    /** Each test is a new process: the app's singletons of an earlier test's application go. */
    public static void newProcess() {
        // logIn() followed by dashboard() calls this twice in one test; only the first call, with
        // a new application, clears anything.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            RequestManager.instance = null;
            NetworkLogger.instance = null;
            Database.instance = null;
            AuthSession.instance = null;
            Localizer.store = null;
            LanguageListAdapter.instance = null;
            PlaybackSession.instance = null;
            BaseApplication.initialized = false;
        }
    }

    /** The next activity of class cls that the activity starts; others it starts are passed over. */
    static Intent started(android.app.Activity activity, Class<?> cls) {
        // A one-slot array, since the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        until(cls.getSimpleName() + " started", () -> {
            // getNextStartedActivity takes each intent off the queue, so intents that don't match
            // are gone for good. An intent without a component is also skipped.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && cls.getName().equals(started.getComponent().getClassName())) {
                next[0] = started;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The browser's part of log-in: open the auth page and hand its redirect to DeepLinkActivity. */
    static DashboardActivity logIn(String authPage) throws Exception {
        BackendServer.start();
        HttpURLConnection page = (HttpURLConnection) new URL(authPage).openConnection();
        // With redirects not followed, the Location header is the redirect itself rather than a
        // followed page.
        page.setInstanceFollowRedirects(false);
        Uri redirect = lastRedirect = Uri.parse(page.getHeaderField("Location"));
        page.disconnect();
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, redirect)).setup().get();
        // The intent DeepLinkActivity starts becomes the launcher's intent, so the startup chain
        // runs as after a real log-in.
        return dashboard(shadowOf(link).getNextStartedActivity());
    }

    /** Logs the data's user in and waits until startup has loaded the user. */
    public static DashboardActivity signedIn(String query) throws Exception {
        // Each run starts from the data's user, whatever an earlier test saved or deleted.
        BackendServer.users.remove("7");
        // The query is appended to the auth url as given; tests here pass an empty one.
        DashboardActivity dashboard = logIn("https://api.radio.example/web/auth" + query);
        until("the user", () -> Database.getInstance(dashboard).user != null);
        return dashboard;
    }

    /** Opens the side menu with the toolbar's menu button. */
    static SideMenuFragment sideMenu(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.menu_button).performClick();
        // Runs the click's fragment transaction, so the menu is added before the search.
        shadowOf(Looper.getMainLooper()).idle();
        return find(dashboard.x(), SideMenuFragment.class);
    }

    /** The page shown in a slot of the dashboard's pager, once its view exists. */
    public static <T> T page(DashboardActivity dashboard, int slot, Class<T> cls) {
        until(cls.getSimpleName(), () -> cls.isInstance(dashboard.pagerAdapter.fragments.get(slot))
                && ((r_2) dashboard.pagerAdapter.fragments.get(slot)).view != null);
        return cls.cast(dashboard.pagerAdapter.fragments.get(slot));
    }

    /** A dialog fragment the page shows, once its transaction has run. */
    static <T> T shown(DashboardActivity dashboard, Class<T> cls) {
        until(cls.getSimpleName(), () -> find(dashboard.x(), cls) != null);
        return find(dashboard.x(), cls);
    }

    /**
     * Depth-first search over the manager's added fragments, checking each one before its own
     * children from q(). Returns the first match, or null when there is none.
     */
    public static <T> T find(H_2 manager, Class<T> cls) {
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
