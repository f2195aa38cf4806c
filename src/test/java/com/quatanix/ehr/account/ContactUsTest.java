/*
 * Robolectric tests of the contact form. open() reaches it through the side menu and waits for
 * slot 5 of the dashboard pager, and type() fills the three inputs. One test sends a filled form,
 * then checks the message the BackendServer stored and the return to the home page. The other
 * drives validateForm() through bad and borderline input.
 */
package com.quatanix.ehr.account;

import static com.quatanix.ehr.account.AccountRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.EditTextBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.contactus.ContactUsFragment;
import backend.BackendServer;

/** The contact form, reached from the side menu's contacts button. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    static ContactUsFragment open(DashboardActivity dashboard) {
        AccountRun.sideMenu(dashboard).binding.contactsButton.performClick();
        return AccountRun.page(dashboard, 5, ContactUsFragment.class);
    }

    /**
     * The binding's songRepository, episodesSource and playerModel are the email, name and message
     * inputs, in that order.
     */
    static void type(ContactUsFragment page, String email, String name, String message) {
        ((EditTextBase) page.binding.songRepository).setText(email);
        ((EditTextBase) page.binding.episodesSource).setText(name);
        ((EditTextBase) page.binding.playerModel).setText(message);
    }

    @Test
    public void sendsTheMessageAndGoesHome() throws Exception {
        DashboardActivity dashboard = AccountRun.dashboard(new Intent());
        ContactUsFragment page = open(dashboard);
        // The contact page is shown in tab 5, the slot open() waited on.
        assertEquals(5, dashboard.getCurrentTab());
        // The address, email and phone come from the settings' contact_information.
        assertEquals("info@radio.example", ((TextView) page.binding.currentBroadcastId).getText().toString());
        assertEquals("+371 60000000", ((TextView) page.binding.podcastRepository).getText().toString());

        // The stored list may still hold messages from earlier tests, so the new one is found at
        // index before.
        int before = BackendServer.contactMessages.size();
        type(page, "anna@mail.example", "Anna", "Lūdzu vairāk džeza");
        // The binding's localizer field is the send button.
        ButtonBase send = (ButtonBase) page.binding.localizer;
        assertTrue(send.isEnabled());
        send.performClick();

        until("the message stored", () -> BackendServer.contactMessages.size() == before + 1);
        Map<String, String> stored = BackendServer.contactMessages.get(before);
        assertEquals("anna@mail.example", stored.get("email"));
        assertEquals("Anna", stored.get("name"));
        assertEquals("Lūdzu vairāk džeza", stored.get("message"));
        // After the message is stored, the dashboard goes back to tab 0.
        until("the home page", () -> dashboard.getCurrentTab() == 0);
    }

    @Test
    public void checksEmailNameAndMessage() throws Exception {
        ContactUsFragment page = open(AccountRun.dashboard(new Intent()));
        ButtonBase send = (ButtonBase) page.binding.localizer;

        // A domain without a dot fails the email check, and the send button follows validateForm()
        // by turning disabled.
        type(page, "anna@mail", "Anna", "Sveiki");
        assertFalse(page.validateForm());
        assertFalse(send.isEnabled());

        type(page, "anna@mail.example", "", "Sveiki");
        assertFalse(page.validateForm());

        type(page, "anna@mail.example", "Anna", "");
        assertFalse(page.validateForm());

        // A single space counts as a name and as a message.
        type(page, "anna@mail.example", " ", " ");
        assertTrue(page.validateForm());
        assertTrue(send.isEnabled());

        // An invalid form sends nothing.
        int before = BackendServer.contactMessages.size();
        type(page, "anna", "Anna", "Sveiki");
        // Enabling the button by hand shows that the click itself checks the form, not only the
        // button state.
        send.setEnabled(true);
        send.performClick();
        assertEquals(before, BackendServer.contactMessages.size());
    }
}
