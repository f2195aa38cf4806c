/*
 * Drives the dashboard's web tab. tops() selects the tab and fetches its WebViewFragment, and
 * webView() and bridge() reach the WebView and the JsBridge it registered. Tests call bridge
 * methods directly, as the page's script would. Robolectric's WebView shadow records loaded URLs,
 * headers, history and the WebViewClient, so the tests feed that client errors built by request()
 * and error() and then read back visibility. The share tests rely on ShareHelper's popupWindow
 * being null while the popup is closed and set while it is open.
 */
package com.quatanix.ehr.web;

import static com.quatanix.ehr.web.WebRun.dashboard;
import static com.quatanix.ehr.web.WebRun.find;
import static com.quatanix.ehr.web.WebRun.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.podcast.PodcastDetailFragment;
import app.song.SongDialogFragment;
import app.webview.JsBridge;
import app.webview.WebViewFragment;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import ehr.links.LinksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** The web pages, and the share popup from the tops page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * The URL the tops tab is expected to load, also used as the shared category URL.
     */
    static final String TOPS = "https://api.radio.example/web/tops";

    static WebViewFragment tops(DashboardActivity dashboard) {
        // The bottom bar's fourth item opens the tab; idling completes the switch before
        // WebRun.page looks up position 4.
        dashboard.findViewById(R.id.fourth_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page(dashboard, 4, WebViewFragment.class);
    }

    static WebView webView(WebViewFragment page) {
        return (WebView) page.binding.webView;
    }

    static JsBridge bridge(WebViewFragment page) {
        // Returns the object registered under the name the page's script uses, read from the
        // shadow's record of added JavaScript interfaces.
        return (JsBridge) shadowOf(webView(page)).getJavascriptInterface("MobileAppJsInterface");
    }

    @Test
    public void topsTabLoadsThePageWithHeadersShowsErrorsAndGoesBackInHistory() {
        DashboardActivity dashboard = dashboard(new Intent(Intent.ACTION_MAIN));
        WebViewFragment page = tops(dashboard);
        WebView web = webView(page);
        assertEquals(TOPS, shadowOf(web).getLastLoadedUrl());
        // Only the headers of the last loadUrl call are recorded, so these are the tops page's
        // own.
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("android", headers.get("Application-Platform"));
        assertEquals("5.7.0", headers.get("Application-Version-Android"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());

        // Back goes back in the page's history while it has one.
        shadowOf(web).pushEntryToHistory(TOPS);
        shadowOf(web).pushEntryToHistory(TOPS + "#songs");
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // A return of true means the page consumed the back key, and goBack was called exactly
        // once.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // A failed sub-resource changes nothing; a failed page shows the error image instead.
        shadowOf(web).getWebViewClient().onReceivedError(web, request(false), error());
        assertEquals(View.VISIBLE, web.getVisibility());
        shadowOf(web).getWebViewClient().onReceivedError(web, request(true), error());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, ((View) page.binding.errorImage).getVisibility());
    }

    @Test
    public void bridgeCallsReachTheirPages() {
        DashboardActivity dashboard = dashboard(new Intent(Intent.ACTION_MAIN));
        WebViewFragment page = tops(dashboard);

        // navigateToPodcast must put a podcast detail at tab 3 with the id under EXTRA_PODCAST_ID,
        // and switch to that tab.
        bridge(page).navigateToPodcast("202");
        PodcastDetailFragment podcast = page(dashboard, 3, PodcastDetailFragment.class);
        assertEquals("202", podcast.A.getString("EXTRA_PODCAST_ID"));
        assertEquals(3, dashboard.getCurrentTab());

        bridge(page).prepareSong("401");
        // Idling lets the dialog be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SongDialogFragment song = find(page.q(), SongDialogFragment.class);
        assertNotNull(song);
        assertEquals("401", song.songId);

        // Backing out must replace tab 0's fragment with LinksFragment and select that tab.
        bridge(page).backOutFromWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.pagerAdapter.fragments.get(0) instanceof LinksFragment);
        assertEquals(0, dashboard.getCurrentTab());
    }

    @Test
    public void sharePopupOffersWhatsAppOnlyWhenInstalledAndSharesTheTopCategoryLink() {
        DashboardActivity dashboard = dashboard(new Intent(Intent.ACTION_MAIN));
        WebViewFragment page = tops(dashboard);
        // The expected link: the tops URL, encoded, as the url parameter of the share page.
        String link = "https://www.station.example/share/top-category?url=" + Uri.encode(TOPS);

        bridge(page).shareTopCategory(TOPS);
        shadowOf(Looper.getMainLooper()).idle();
        View popup = page.shareHelper.popupWindow.getContentView();
        // No WhatsApp package is installed yet, so its button is hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.whatsapp_button).getVisibility());
        // A second call while the popup is open closes it.
        bridge(page).shareTopCategory(TOPS);
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the popup clears popupWindow to null.
        assertEquals(null, page.shareHelper.popupWindow);

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing the package in the shadow package manager makes the next popup show the
        // WhatsApp button.
        shadowOf(dashboard.getPackageManager()).installPackage(whatsapp);
        bridge(page).shareTopCategory(TOPS);
        shadowOf(Looper.getMainLooper()).idle();
        popup = page.shareHelper.popupWindow.getContentView();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.whatsapp_button).getVisibility());

        // Copy: the clipboard holds the link, a toast says so, the popup closes.
        popup.findViewById(R.id.copy_link_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Saite nokopēta", ShadowToast.getTextOfLatestToast());
        assertEquals(null, page.shareHelper.popupWindow);

        // Without the Facebook apps the web sharer opens.
        bridge(page).shareTopCategory(TOPS);
        shadowOf(Looper.getMainLooper()).idle();
        page.shareHelper.popupWindow.getContentView().findViewById(R.id.facebook_button).performClick();
        Intent facebook = shadowOf(dashboard.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // The link is appended unencoded after u=.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + link, facebook.getDataString());

        bridge(page).shareTopCategory(TOPS);
        shadowOf(Looper.getMainLooper()).idle();
        page.shareHelper.popupWindow.getContentView().findViewById(R.id.whatsapp_button).performClick();
        Intent send = shadowOf(dashboard.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent is limited to the WhatsApp package and carries the link as plain text.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Only isForMainFrame varies; the URL and the other fields are fixed.
     */
    static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(TOPS); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * Fixed values; the tested behaviour depends only on the request's frame, not on this error.
     */
    static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }
}
