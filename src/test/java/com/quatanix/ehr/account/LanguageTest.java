/*
 * Drives the side menu's language popup on a dashboard and checks what each choice leaves behind:
 * the stored interface language, whether the dashboard finishes, and whether a MainActivity start
 * carrying the switching flag was made. Row 1 switches the labels from their default text to
 * English and restarts. Row 0, the language already in use, must start nothing and leave the
 * dashboard running.
 */
package com.quatanix.ehr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drawer.SideMenuFragment;

/** Changing the interface language in the side menu restarts the app in that language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Clicks the language button first so the adapter's popup window exists. It then clicks the
     * row on the popup's list, passing the row as both position and id.
     */
    static void choose(SideMenuFragment menu, int row) {
        menu.binding.languageButton.performClick();
        ListView list = (ListView) ((PopupWindow) menu.languageAdapter.popupWindow).getContentView();
        list.performItemClick(list, row, row);
    }

    @Test
    public void switchesToEnglishAndRestarts() throws Exception {
        DashboardActivity dashboard = AccountRun.dashboard(new Intent());
        SideMenuFragment menu = AccountRun.sideMenu(dashboard);
        assertEquals("Kontakti", menu.binding.contactsButton.getText().toString());
        // The contacts label is read before and after the switch, so a restarted dashboard that
        // kept the old language would fail the last assertion.
        choose(menu, 1);

        assertEquals("en", LogInTest.prefs().getString("APP_INTERFACE_LANGUAGE", null));
        assertTrue(dashboard.isFinishing());
        Intent restart = AccountRun.started(dashboard, MainActivity.class);
        assertTrue(restart.getBooleanExtra("EXTRA_SWITCHING_LANGUAGES", false));

        // Building a new dashboard from the restart intent replays what the system would do with
        // it, so the label read next comes from a fresh start in the new language.
        DashboardActivity english = AccountRun.dashboard(restart);
        assertEquals("Contacts", AccountRun.sideMenu(english).binding.contactsButton.getText().toString());
    }

    @Test
    public void theCurrentLanguageDoesNothing() throws Exception {
        DashboardActivity dashboard = AccountRun.dashboard(new Intent());
        choose(AccountRun.sideMenu(dashboard), 0);
        // Every started activity is drained, so a MainActivity start anywhere in the queue fails
        // the test, not only one at the front.
        for (Intent started; (started = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            assertFalse(new Intent(dashboard, MainActivity.class).getComponent().equals(started.getComponent()));
        }
        assertFalse(dashboard.isFinishing());
    }
}
