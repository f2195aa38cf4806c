/*
 * Covers signing in and the token handling that the account pages rely on. One test follows the
 * side menu's account button to the auth page, then checks the stored user id and the loaded user.
 * Others start with an access token that expires at once, with tokens the server never issued, or
 * with a user answer that lacks its id. The last test builds a RequestManager on its own with a
 * stopped queue, so it can pick out the single refresh that two failing requests share and fail it
 * by hand. prefs is also used by the other account tests to read what the app stored.
 */
package com.quatanix.ehr.account;

import static com.quatanix.ehr.account.AccountRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.quatanix.ehr.data.models.UserOnApiModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.data.ContextHolder;
import app.ehr.core.Database;
import app.ehr.core.RequestManager;
import backend.BackendServer;
import util.DeferredRunnable;

/** Log-in through the auth page, and the token refresh that the account pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    /**
     * Opens a ContextHolder over the Robolectric application, so the keys the app wrote during the
     * test can be read directly.
     */
    static SharedPreferences prefs() {
        return new ContextHolder(RuntimeEnvironment.getApplication(), 1).getPreferences();
    }

    @Test
    public void logsInThroughTheAuthPageAndLoadsTheUser() throws Exception {
        DashboardActivity dashboard = AccountRun.dashboard(new Intent());
        AccountRun.sideMenu(dashboard).binding.accountButton.performClick();
        // The custom tab's VIEW intent; the dashboard may have started others (a permission request).
        Intent tab = shadowOf(dashboard).getNextStartedActivity();
        // Earlier starts are skipped until a VIEW intent turns up. If none is queued,
        // getNextStartedActivity returns null and getAction throws, which fails the test.
        while (!Intent.ACTION_VIEW.equals(tab.getAction())) {
            tab = shadowOf(dashboard).getNextStartedActivity();
        }
        assertEquals("https://api.radio.example/web/auth", tab.getDataString());

        DashboardActivity signedIn = AccountRun.logIn(tab.getDataString());
        assertEquals("7", prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null));
        // The user record arrives after the id is stored, so it is polled for rather than asserted
        // at once.
        until("the user", () -> Database.getInstance(signedIn).user != null);
        assertEquals("Jānis Bērziņš", ((UserOnApiModel) Database.getInstance(signedIn).user).getFullName());
    }

    @Test
    public void aUserAnswerWithoutItsIdLeavesTheStartGoing() throws Exception {
        // The start chain has no parse error path for the user: it goes on to the dashboard.
        AccountRun.signedIn("");
        // The next user answer will lack its id, because the entry is removed from the server's
        // stored user before the dashboard starts.
        BackendServer.users.get("7").remove("id");
        AccountRun.dashboard(new Intent().putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true));
        // The stored id survives the broken answer, so the start neither logs out nor clears it.
        assertEquals("7", prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null));
    }

    @Test
    public void refreshesAnExpiredTokenOnce() throws Exception {
        // The access token is expired at once: the user request gets 401 and is sent again after
        // one refresh.
        DashboardActivity dashboard = AccountRun.signedIn("?expires_in=0");
        String refreshed = prefs().getString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", null);
        // The refresh token from the log-in redirect has been replaced, which shows at least one
        // refresh took place.
        assertNotEquals(AccountRun.lastRedirect.getQueryParameter("refresh_token"), refreshed);
        // The stored pair is the live one; a second refresh would have spent it and logged out.
        assertEquals(prefs().getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null),
                BackendServer.sessionsByRefreshToken.get(refreshed).accessToken);
        assertEquals("7", prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null));
    }

    @Test
    public void aRefusedRefreshLogsOut() throws Exception {
        DashboardActivity dashboard = AccountRun.signedIn("");
        // The server never issued these tokens, so the next authorised request and the refresh it
        // sets off are both expected to fail.
        prefs().edit().putString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", "unknown")
                .putString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", "unknown").apply();
        AccountRun.sideMenu(dashboard).binding.accountButton.performClick();
        // The profile page is reached in slot 5. The test relies on its favourites button leading
        // to a request that fails with these tokens.
        AccountRun.page(dashboard, 5, profile.ProfileFragment.class).favouritesButton.performClick();

        // Log-out shows as the stored user id being removed, and the refresh token is cleared with
        // it.
        until("the log-out", () -> prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null) == null);
        assertNull(prefs().getString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", null));
        // The restart is started from the application rather than the dashboard, so it is read
        // from the application's shadow.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masking the flags checks that both NEW_TASK and CLEAR_TASK are set, while any other
        // flags are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void aRefreshThatFailsReachesEveryRequestThatWaitedForIt() {
        Application app = RuntimeEnvironment.getApplication();
        prefs().edit().putString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", "a")
                .putString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", "r").apply();
        RequestManager manager = new RequestManager(app, new ContextHolder(app, 1), null, null);
        // The queue keeps the refresh without sending it; the test answers it.
        manager.requestQueue.stop();
        // Both requests get the same 401, which is the status that sends handleError into a
        // refresh instead of a plain failure.
        VolleyError expired = new VolleyError(new NetworkResponse(401, new byte[0], false, 0, new ArrayList<>()));
        DeferredRunnable first = new DeferredRunnable() { public void run() { } };
        DeferredRunnable second = new DeferredRunnable() { public void run() { } };
        manager.handleError(expired, first, new StringRequest("https://api.radio.example/api/user", response -> { }, null));
        manager.handleError(expired, second, new StringRequest("https://api.radio.example/api/user", response -> { }, null));

        Request[] refresh = new Request[1];
        // cancelAll visits every queued request. The filter stores each request and returns false,
        // so nothing is cancelled and the last one seen is kept. If each call had queued its own
        // refresh, only the last would be failed below and first.value would not match.
        manager.requestQueue.cancelAll(request -> (refresh[0] = request) == null);
        VolleyError failed = new VolleyError(new NetworkResponse(500, new byte[0], false, 0, new ArrayList<>()));
        // deliverError is called directly, because the stopped queue will never send the refresh.
        refresh[0].deliverError(failed);
        // Idling the main looper runs anything posted there before the runnables' values are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The very same error object must reach both waiting runnables.
        assertSame(failed, first.value);
        assertSame(failed, second.value);
    }
}
