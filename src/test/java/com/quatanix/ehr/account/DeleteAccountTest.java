/*
 * Robolectric tests of the delete dialog opened from the profile page in slot 5. Deleting removes
 * user 7 on the BackendServer, restarts MainActivity and clears the local user and stored token.
 * Cancelling closes the dialog and leaves the user signed in.
 */
package com.quatanix.ehr.account;

import static com.quatanix.ehr.account.AccountRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.DeleteAccountFragment;
import app.ehr.core.Database;
import backend.BackendServer;
import profile.ProfileFragment;

/** Deleting the account from the profile page. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void deletesTheAccountAndRestarts() throws Exception {
        DashboardActivity dashboard = AccountRun.signedIn("");
        AccountRun.sideMenu(dashboard).binding.accountButton.performClick();
        AccountRun.page(dashboard, 5, ProfileFragment.class).deleteAccountButton.performClick();
        DeleteAccountFragment dialog = AccountRun.shown(dashboard, DeleteAccountFragment.class);
        ((ButtonBase) dialog.binding.deleteButton).performClick();
        // While the request runs the dialog cannot be cancelled.
        assertFalse(shadowOf(dialog.B0).isCancelable());

        // The server's removal is awaited first; only then is the MainActivity restart looked for,
        // with other started activities dropped.
        until("the account deleted", () -> !BackendServer.users.containsKey("7"));
        Intent restart = AccountRun.started(dashboard, MainActivity.class);
        // Both the in-memory user and the access token in the preferences from LogInTest.prefs()
        // are cleared.
        assertNull(Database.getInstance(dashboard).user);
        assertNull(LogInTest.prefs().getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null));
    }

    @Test
    public void cancelClosesTheDialog() throws Exception {
        DashboardActivity dashboard = AccountRun.signedIn("");
        AccountRun.sideMenu(dashboard).binding.accountButton.performClick();
        AccountRun.page(dashboard, 5, ProfileFragment.class).deleteAccountButton.performClick();
        DeleteAccountFragment dialog = AccountRun.shown(dashboard, DeleteAccountFragment.class);
        ((ButtonBase) dialog.binding.cancelButton).performClick();
        // The dialog's fragment leaves the dashboard's manager once the dismissal's transaction
        // has run.
        until("the dialog closed", () -> AccountRun.find(dashboard.x(), DeleteAccountFragment.class) == null);
        // The stored user id is still 7, so cancelling did not sign the user out.
        assertEquals("7", LogInTest.prefs().getString("CURRENT_AUTHENTICATED_USER_ID", null));
    }
}
