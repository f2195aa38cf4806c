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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** A1-A5: the app from its launcher through the startup chain to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        backend.BackendServer.start();
    }

    /** Runs the main looper until the condition holds: the requests answer on Volley's threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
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
        await(() -> retry.getVisibility() == View.VISIBLE);
        await(() -> "Autentifikācijas kļūda".equals(((TextView) activity.messageWidgetFragment.binding.messageText).getText().toString()));
        assertEquals(View.GONE, ((View) activity.binding.progressBar).getVisibility());
        assertEquals("Turpināt", retry.getText().toString());

        retry.performClick();
        assertEquals(View.VISIBLE, ((View) activity.binding.progressBar).getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }
}
