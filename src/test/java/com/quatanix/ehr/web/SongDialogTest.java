/*
 * Opens the song dialog the way the tops page's script would, by calling the JsBridge's
 * prepareSong directly. It checks both outcomes: a song loaded with its name and artist, and a
 * song with no audio shown as an error with the fields left empty.
 */
package com.quatanix.ehr.web;

import static com.quatanix.ehr.web.WebRun.dashboard;
import static com.quatanix.ehr.web.WebRun.find;
import static com.quatanix.ehr.web.WebRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.song.SongDialogFragment;
import app.webview.WebViewFragment;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The song dialog that the tops page's prepareSong opens. */
@RunWith(RobolectricTestRunner.class)
public class SongDialogTest {
    static SongDialogFragment prepareSong(DashboardActivity dashboard, String songId) {
        WebViewFragment page = WebPagesTest.tops(dashboard);
        WebPagesTest.bridge(page).prepareSong(songId);
        // The dialog is not present right after the call, so it is looked up under page.q() only
        // after until() sees it there.
        until("the song dialog", () -> find(page.q(), SongDialogFragment.class) != null);
        return find(page.q(), SongDialogFragment.class);
    }

    @Test
    public void songFromTheTopsPageIsLoadedAndShown() {
        SongDialogFragment dialog = prepareSong(dashboard(new Intent(Intent.ACTION_MAIN)), "401");
        // The name fills in only when the song's data arrives, so an empty name means it is still
        // loading.
        until("the song", () -> dialog.name.getText().length() > 0);
        assertEquals("Saulriets", dialog.name.getText().toString());
        assertEquals("Ilze Kalniņa", dialog.artist.getText().toString());
        assertEquals(View.GONE, dialog.progressBar.getVisibility());
        assertEquals(View.GONE, dialog.message.getVisibility());
        // The name and artist are laid out with room to show.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(dialog.name.getWidth() > 0 && dialog.artist.getWidth() > 0);
    }

    @Test
    public void songWithoutAudioShowsTheNoAudioError() {
        // Song 462 of the data has a video only.
        SongDialogFragment dialog = prepareSong(dashboard(new Intent(Intent.ACTION_MAIN)), "462");
        until("the error", () -> dialog.message.getVisibility() == View.VISIBLE);
        assertEquals("Šim ierakstam nav audio", dialog.message.getText().toString());
        // On the error the name is never filled.
        assertEquals("", dialog.name.getText().toString());
        assertEquals(View.GONE, dialog.progressBar.getVisibility());
    }
}
