/*
 * Opens the dashboard's side menu and waits until SocialsFragment is attached. It then checks the
 * label, that the row holds one button per link, and that tapping a button starts a view intent
 * for that link.
 */
package com.quatanix.ehr.web;

import static com.quatanix.ehr.web.WebRun.dashboard;
import static com.quatanix.ehr.web.WebRun.find;
import static com.quatanix.ehr.web.WebRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.socials.SocialsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The social links row of the side menu. */
@RunWith(RobolectricTestRunner.class)
public class SocialsTest {
    @Test
    public void sideMenuShowsOneButtonPerSocialLinkAndATapOpensItsLink() {
        DashboardActivity dashboard = dashboard(new Intent(Intent.ACTION_MAIN));
        dashboard.findViewById(R.id.menu_button).performClick();
        // Idling runs what the click posted; until() keeps waiting if the fragment is attached
        // later.
        shadowOf(Looper.getMainLooper()).idle();
        until("the socials row", () -> find(dashboard.x(), SocialsFragment.class) != null);
        SocialsFragment socials = find(dashboard.x(), SocialsFragment.class);

        assertEquals("Seko mums", ((TextView) socials.binding.labelView).getText().toString());
        ViewGroup row = (ViewGroup) socials.binding.containerView;
        assertEquals(4, row.getChildCount());
        // Index 1 must be the Instagram link, so reordering the row breaks this check.
        row.getChildAt(1).findViewById(R.id.social_button).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://api.radio.example/web/social-instagram", open.getDataString());
    }
}
