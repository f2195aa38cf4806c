/*
 * Boots the app as the system launcher would and checks the startup chain from end to end.
 * launch() resolves the manifest's launcher intent and builds MainActivity. await() then pumps the
 * main looper until the chain's asynchronous requests have answered and the next activity is
 * recorded. Before launch, tests seed SharedPreferences through ContextHolder with a user id,
 * tokens, an FCM token or referrer data to steer the chain into its branches. The @Before method
 * clears static instances and the initialized flag, so the tests can run in any order.
 */
package com.quatanix.ehr.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** The app from its launcher through the startup chain to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each test is a new process: the app's process-wide singletons start anew. */
    @org.junit.Before
    public void newProcess() throws Exception {
        backend.BackendServer.start();
        app.ehr.core.RequestManager.instance = null;
        app.ehr.core.NetworkLogger.instance = null;
        app.ehr.core.InstallReferrerManager.instance = null;
        app.ehr.core.AuthSession.instance = null;
        // Reset so that a true value after launch proves this test's chain set it, not an earlier
        // one.
        BaseApplication.initialized = false;
    }

    /** Runs the main looper until the condition holds: the requests answer on Volley's threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // A 20 s deadline. The condition is tested before each looper pass, so a condition that is
        // already true returns at once without running the looper.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Volley delivers responses on the main looper, so idling it runs their callbacks; the
            // 20 ms sleep gives the network threads time to answer before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static MainActivity launch() {
        return launch(new Intent());
    }

    /**
     * putExtras copies the given intent's extras onto the launcher intent. The assertions fail
     * early if the manifest's launcher entry no longer points at MainActivity. setup() takes the
     * activity through create, start and resume.
     */
    static MainActivity launch(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher.putExtras(extras)).setup().get();
    }

    @Test
    public void launcherShowsSplashAndTheChainOpensTheDashboard() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        MainActivity activity = launch();
        ButtonBase continueButton = (ButtonBase) activity.binding.first;
        // The splash: the logo, and progress while the chain runs (Continue shows on a failure).
        assertEquals(View.VISIBLE, ((View) activity.binding.second).getVisibility());
        assertEquals(View.VISIBLE, ((View) activity.binding.progressBar).getVisibility());
        assertEquals(View.GONE, continueButton.getVisibility());

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // After handing off to the dashboard the splash finishes itself, so going back from the
        // dashboard does not return to it.
        assertTrue(activity.isFinishing());
        assertTrue(BaseApplication.initialized);
        // The button text is the server's text for the stored language (lv).
        assertEquals("Turpināt", ((TextView) continueButton).getText().toString());
    }

    /** A failed request shows its message in the message widget and the Retry state; Retry runs the chain again. */
    @Test
    public void failedRequestShowsItsMessageAndRetryRunsTheChainAgain() throws Exception {
        // A user id with no token: GET /api/user answers 401 and nothing can refresh it.
        new app.data.ContextHolder(RuntimeEnvironment.getApplication(), 1).getPreferences().edit()
                .putString("CURRENT_AUTHENTICATED_USER_ID", "7").apply();
        MainActivity activity = launch();
        ButtonBase retry = (ButtonBase) activity.binding.first;
        // Waits for the failure state first, then for the message widget to show the server's
        // error text.
        await(() -> retry.getVisibility() == View.VISIBLE);
        await(() -> "Autentifikācijas kļūda".equals(((TextView) activity.messageWidgetFragment.binding.messageText).getText().toString()));
        assertEquals(View.GONE, ((View) activity.binding.progressBar).getVisibility());
        assertEquals("Turpināt", retry.getText().toString());

        // The click switches back to the progress state at once, before any request answers, so
        // the two assertions below need no wait.
        retry.performClick();
        assertEquals(View.VISIBLE, ((View) activity.binding.progressBar).getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        // The stored user id still has no token, so the rerun fails the same way and no activity
        // is started.
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    /** Signs in on the auth page and stores the user and tokens, as the sign-in deep link does. */
    static void signIn() throws Exception {
        // Redirects are turned off so the auth page's redirect can be read. Its Location query
        // carries user_id, access_token and refresh_token, which are stored under the preference
        // keys the sign-in deep link writes.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("https://api.radio.example/web/auth").openConnection();
        connection.setInstanceFollowRedirects(false);
        android.net.Uri done = android.net.Uri.parse(connection.getHeaderField("Location"));
        new app.data.ContextHolder(RuntimeEnvironment.getApplication(), 1).getPreferences().edit()
                .putString("CURRENT_AUTHENTICATED_USER_ID", done.getQueryParameter("user_id"))
                .putString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", done.getQueryParameter("access_token"))
                .putString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", done.getQueryParameter("refresh_token")).apply();
    }

    /** A signed-in user is fetched; an FCM token the user does not hold yet is sent first (step 5). */
    @Test
    public void signedInUserGetsThisInstancesTokenBeforeTheStations() throws Exception {
        signIn();
        // nanoTime yields a token no earlier run has sent, so the user from the server cannot
        // already hold it and the chain must send it.
        String token = "token-" + System.nanoTime();
        new app.data.ContextHolder(RuntimeEnvironment.getApplication(), 1).getPreferences().edit()
                .putString("FCM_TOKEN_REPRESENTING_THIS_APP_INSTANCE_ID", token).apply();
        MainActivity activity = launch();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Read after the dashboard intent exists, the stored user must already carry the new
        // token, so the update is done before the chain moves on.
        com.quatanix.ehr.data.models.UserOnApiModel user = (com.quatanix.ehr.data.models.UserOnApiModel)
                app.ehr.core.Database.getInstance(RuntimeEnvironment.getApplication()).user;
        assertEquals(token, user.getFcmTokenForThisAppInstanceId());
    }

    /** Install referrer details not reported yet are sent and marked sent (step 3); the chain goes on. */
    @Test
    public void referrerDetailsAreReportedAndMarkedSent() throws Exception {
        // A referrer bundle set straight on the manager's referrerDetails field, together with an
        // app instance id in preferences, gives the chain something to report.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("install_referrer", "utm_source=test");
        app.ehr.core.InstallReferrerManager.getInstance(RuntimeEnvironment.getApplication()).referrerDetails =
                new com.android.installreferrer.api.ReferrerDetails(bundle);
        android.content.SharedPreferences preferences = new app.data.ContextHolder(RuntimeEnvironment.getApplication(), 1).getPreferences();
        preferences.edit().putString("FIREBASE_ANALYTICS_APP_INSTANCE_ID", "firebase-1").apply();
        MainActivity activity = launch();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The sent flag is checked only after the dashboard intent exists, so the report must
        // finish before the chain moves on.
        assertTrue(preferences.getBoolean("REFERRER_INFORMATION_SENT", false));
        app.ehr.core.InstallReferrerManager.getInstance(RuntimeEnvironment.getApplication()).referrerDetails = null;
    }

    /** The application sets up what the code relies on: the notification channel, the app instance id. */
    @Test
    public void applicationSetsUpChannelAndInstanceId() {
        // No activity is launched here: the Application's onCreate, which Robolectric runs before
        // each test, has already created the channel and stored the instance id.
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("ehr_general_notification_channel"));
        assertNotNull(new app.data.ContextHolder(RuntimeEnvironment.getApplication(), 1).getPreferences().getString("APP_INSTANCE_ID", null));
    }

    /** A language switch restarts the start screen, which hands the switch on to the dashboard. */
    @Test
    public void languageSwitchIsHandedOnToTheDashboard() throws Exception {
        // The extra arrives as false, yet the dashboard's intent must carry true. The default
        // false in the check means a missing extra fails too.
        MainActivity activity = launch(new Intent().putExtra("EXTRA_SWITCHING_LANGUAGES", false));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).peekNextStartedActivity().getBooleanExtra("EXTRA_SWITCHING_LANGUAGES", false));
    }
}
