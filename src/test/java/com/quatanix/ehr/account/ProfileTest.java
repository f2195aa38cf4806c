/*
 * Opens the profile information form through the side menu's account button and the profile page,
 * both in slot 5, then edits it. The saving test changes the name and picks a gender in a popup
 * list, saves, and checks three things: the server's stored user, the local user in Database, and
 * that the back button returns to the profile page. The other test walks validateForm through its
 * rules for the name, the phone number with its prefix, and a birthday made of three parts.
 */
package com.quatanix.ehr.account;

import static com.quatanix.ehr.account.AccountRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.quatanix.ehr.data.models.UserOnApiModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.my_profile_information.MyProfileInformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.ehr.core.Database;
import backend.BackendServer;
import profile.ProfileFragment;

/** The profile page, reached from the side menu's account button, and editing it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Goes through the profile page in slot 5, the same slot the form then occupies, so the
     * returned form replaces the page there.
     */
    static MyProfileInformationFragment open(DashboardActivity dashboard) {
        AccountRun.sideMenu(dashboard).binding.accountButton.performClick();
        AccountRun.page(dashboard, 5, ProfileFragment.class).informationButton.performClick();
        return AccountRun.page(dashboard, 5, MyProfileInformationFragment.class);
    }

    @Test
    public void editsAndSavesTheProfile() throws Exception {
        DashboardActivity dashboard = AccountRun.signedIn("");
        MyProfileInformationFragment form = open(dashboard);
        assertEquals("Jānis Bērziņš", form.binding.nameInput.getText().toString());
        assertEquals("+371", form.binding.prefixView.getText().toString());
        assertEquals("17", form.binding.dayView.getText().toString());
        // The loaded data already passes validation, so save starts enabled.
        assertTrue(form.binding.saveButton.isEnabled());

        form.binding.nameInput.setText("Jānis Kalniņš");
        // The gender picker is a drop-down list under its row: choose "female" (row 2).
        form.binding.genderRow.performClick();
        ListView list = (ListView) ((PopupWindow) form.genderPicker.popupWindow).getContentView();
        // The row is passed as both position and id. Row 2 is expected to map to "female", as the
        // next line checks.
        list.performItemClick(list, 2, 2);
        assertEquals("female", form.viewModel.genderChoice.d());
        form.binding.saveButton.performClick();

        Map<String, Object> stored = BackendServer.users.get("7");
        // Both conditions are needed: the server holds the new name, and the view state is back to
        // VIEW_STATE_NORMAL, so the save has also finished on the form's side.
        until("the profile saved", () -> "Jānis Kalniņš".equals(stored.get("full_name"))
                && "VIEW_STATE_NORMAL".equals(form.viewModel.viewState.d()));
        assertEquals("female", stored.get("gender"));
        // The birthday parts were not edited, so the loaded values are sent back as year-month-day
        // with the month unpadded, as in 1990-5-17.
        assertEquals("1990-5-17", stored.get("birthday"));
        assertEquals("LV", stored.get("country"));
        UserOnApiModel user = (UserOnApiModel) Database.getInstance(dashboard).user;
        assertEquals("Jānis Kalniņš", user.getFullName());
        assertEquals("female", user.getGender());

        form.binding.backButton.performClick();
        // The page lookup is the check that back returned to the profile page.
        AccountRun.page(dashboard, 5, ProfileFragment.class);
    }

    @Test
    public void checksNamePhoneAndBirthday() throws Exception {
        MyProfileInformationFragment form = open(AccountRun.signedIn(""));
        form.binding.nameInput.setText("");
        assertFalse(form.validateForm());
        // An empty name both fails validation and disables save.
        assertFalse(form.binding.saveButton.isEnabled());
        form.binding.nameInput.setText("Jānis");

        // A prefix needs a number of at least 8 digits, a number needs a prefix.
        form.binding.phoneInput.setText("2000000");
        // With the loaded prefix, seven digits fail and eight digits pass.
        assertFalse(form.validateForm());
        form.binding.phoneInput.setText("20000000");
        assertTrue(form.validateForm());
        form.viewModel.phonePrefix.h("");
        // Clearing the prefix while a number is present fails. Clearing the number as well passes,
        // because then neither is set.
        assertFalse(form.validateForm());
        form.binding.phoneInput.setText("");
        assertTrue(form.validateForm());

        // The birthday is all three parts or none.
        form.viewModel.birthMonth.h("");
        // Removing only the month fails. With the day and year removed too, there is no birthday
        // at all, which is valid.
        assertFalse(form.validateForm());
        form.viewModel.birthDay.h("");
        form.viewModel.birthYear.h("");
        assertTrue(form.validateForm());
        assertTrue(form.binding.saveButton.isEnabled());
    }
}
