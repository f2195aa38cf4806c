/*
 * Runs the dashboard as the app reaches it: `startChain` starts the backend and MusicService, then
 * runs MainActivity until it starts the next activity, and `open` builds DashboardActivity from
 * that intent. Because the backend replies on other threads, `idle` mixes looper steps with real
 * sleeps and every check waits through it. `find` walks the fragment managers depth first to
 * locate fragments, and `links` reads the link set the start chain cached. The update tests put
 * their own component in the static UpdateManagerProvider field, which `launch` and `release`
 * reset around each test, along with the account.
 */
package com.quatanix.ehr.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import app.drawer.SideMenuFragment;
import app.ehr.core.AuthSession;
import app.ehr.core.NetworkLogger;
import app.notifications.ComponentHolder;
import app.podcast.PodcastDetailFragment;
import app.radio.OnlineRadioFragment;
import app.service.ComponentProvider;
import app.update.AppUpdateInfo;
import app.update.AppUpdateManager;
import app.update.UpdateManagerProvider;
import app.webview.WebViewFragment;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.StartupBannerModel;
import com.quatanix.ehr.data.models.WebViewLinksModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;
import com.quatanix.ehr.ui.fragments.mini_player.MiniPlayerFragment;
import com.quatanix.ehr.ui.fragments.navigation.NavigationFragment;
import com.quatanix.ehr.ui.fragments.toolbar.ToolbarFragment;

import ehr.links.LinksFragment;

import app.startup.StartupBannerBottomSheet;

import player.PlayerFragment;
import player.ui.RadioFragment;

import podcasts.PodcastsFragment;

import session.MediaController;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The dashboard shell as the app reaches it: MainActivity runs the start chain against the
 * backend stand-in and starts the dashboard, which is then created from that intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardShellTest {
    /**
     * Set by `open`; tests that build further dashboards keep those in locals.
     */
    ActivityController<DashboardActivity> controller;
    DashboardActivity dashboard;

    /** Runs the main looper while the backend answers on other threads. */
    static void idle(int millis) throws Exception {
        // Uses wall time, not the looper clock: each pass moves the looper 20 ms ahead and sleeps
        // 10 ms, so idle(300) runs at most 30 passes and can advance the looper clock by up to 600
        // ms.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** The start chain up to the intent that opens the dashboard; the playback service runs
     * first, as the system would start it on the first bind. */
    static Intent startChain() throws Exception {
        backend.BackendServer.start();
        // The service is created before MainActivity, as the system would start it on the first
        // bind.
        Robolectric.buildService(com.quatanix.ehr.services.music_service.MusicService.class).create();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true)).setup();
        Intent next = null;
        // Up to 600 rounds of at least 50 ms each, so the chain has about 30 s of wall time before
        // the assert fails.
        for (int i = 0; i < 600 && next == null; i++) {
            idle(50);
            // getNextStartedActivity takes the first intent MainActivity starts, whatever it
            // targets.
            next = shadowOf(main.get()).getNextStartedActivity();
        }
        assertNotNull("the start chain reaches the dashboard", next);
        return next;
    }

    void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(DashboardActivity.class, intent).setup();
        dashboard = controller.get();
        // Lets the dashboard's first backend replies arrive before the test reads its views.
        idle(300);
    }

    @Before
    public void launch() throws Exception {
        // No update unless a test offers one.
        UpdateManagerProvider.component = null;
    }

    @After
    public void release() {
        // The component and the account are static, so clearing them keeps one test's update offer
        // or banner from reaching the next.
        UpdateManagerProvider.component = null;
        AuthSession.getInstance().account = null;
    }

    r_2 page(int slot) {
        return (r_2) dashboard.pagerAdapter.fragments.get(slot);
    }

    <T> T fragment(Class<T> cls) {
        return find(dashboard.x(), cls);
    }

    /** A fragment of that class in the manager or in the managers of its fragments. */
    static <T> T find(androidx.fragment.app.H_2 manager, Class<T> cls) {
        for (r_2 fragment : new ArrayList<>(manager.c.added)) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            // A fragment with no child manager is skipped rather than searched.
            T child = fragment.children == null ? null : find(fragment.children, cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the view's y position in its window, which the mini player test compares between
     * views.
     */
    static int top(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy[1];
    }

    WebViewLinksModel links() {
        return (WebViewLinksModel) AuthSession.getInstance().cachedRef;
    }

    @Test
    public void dashboardOpensOnHomeWithItsBarsAndSixPages() throws Exception {
        open(startChain());
        assertEquals(0, dashboard.getCurrentTab());
        assertTrue(page(0) instanceof LinksFragment);
        assertTrue(page(1) instanceof RadioFragment);
        assertTrue(page(2) instanceof OnlineRadioFragment);
        assertTrue(page(3) instanceof PodcastsFragment);
        // Slots 4 and 5 are web pages loaded with the tops and news links from the cached link
        // set.
        assertEquals(links().getTops(), ((WebViewFragment) page(4)).A.getString("EXTRA_URL"));
        assertEquals(links().getNews(), ((WebViewFragment) page(5)).A.getString("EXTRA_URL"));
        assertNotNull(fragment(ToolbarFragment.class));
        assertNotNull(fragment(NavigationFragment.class));
        assertNotNull(fragment(MiniPlayerFragment.class));
        assertNotNull(dashboard.getMessageWidget());
        // Android 13+: the notification permission is asked for at once.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // No startup banner in the server's settings: no sheet.
        assertNull(fragment(StartupBannerBottomSheet.class));
    }

    @Test
    public void bottomNavigationSelectsAndHighlightsItsFourPages() throws Exception {
        open(startChain());
        NavigationFragment navigation = fragment(NavigationFragment.class);
        assertEquals("Straumes", ((TextView) navigation.bindings.secondLabel).getText().toString());
        View[] items = {(View) navigation.bindings.firstItem, (View) navigation.bindings.secondItem,
                (View) navigation.bindings.thirdItem, (View) navigation.bindings.fourthItem};
        // Bar item i opens tab i + 1, since home is tab 0 and has no item; after each click only
        // that item is selected.
        for (int i = 0; i < 4; i++) {
            items[i].performClick();
            idle(100);
            assertEquals(i + 1, dashboard.getCurrentTab());
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, items[j].isSelected());
            }
        }
        // Home and the "more" pages highlight no item.
        dashboard.pagerAdapter.showPage(0);
        idle(100);
        for (View item : items) {
            assertFalse(item.isSelected());
        }
    }

    @Test
    public void toolbarOpensTheSideMenuAndGoesHome() throws Exception {
        open(startChain());
        ToolbarFragment toolbar = fragment(ToolbarFragment.class);
        // The links button brings the dashboard back to home from any page, here from tab 3.
        dashboard.pagerAdapter.showPage(3);
        ((View) toolbar.binding.linksButton).performClick();
        idle(100);
        assertEquals(0, dashboard.getCurrentTab());
        ((View) toolbar.binding.menuButton).performClick();
        idle(200);
        assertNotNull(fragment(SideMenuFragment.class));
    }

    SideMenuFragment openMenu() throws Exception {
        ((View) fragment(ToolbarFragment.class).binding.menuButton).performClick();
        idle(200);
        return fragment(SideMenuFragment.class);
    }

    @Test
    public void sideMenuOpensEachPageAndCloses() throws Exception {
        open(startChain());
        SideMenuFragment menu = openMenu();
        assertEquals("Versija 5.7.0", menu.binding.versionText.getText().toString());
        menu.binding.podcastsButton.performClick();
        idle(200);
        assertEquals(3, dashboard.getCurrentTab());
        assertNull(fragment(SideMenuFragment.class));

        // News and advisors share slot 5, and each opening replaces that page's URL.
        openMenu().binding.newsButton.performClick();
        idle(200);
        assertEquals(5, dashboard.getCurrentTab());
        assertEquals(links().getNews(), ((WebViewFragment) page(5)).A.getString("EXTRA_URL"));

        openMenu().binding.advisorsButton.performClick();
        idle(200);
        assertEquals(links().getAdvisors(), ((WebViewFragment) page(5)).A.getString("EXTRA_URL"));

        openMenu().binding.fmRadioButton.performClick();
        idle(200);
        assertEquals(1, dashboard.getCurrentTab());
        assertTrue(page(1) instanceof RadioFragment);

        // The server's second menu: one button per item, opening its link as a page.
        menu = openMenu();
        // The server sends one item for the second menu, so exactly one button is made, and its
        // tap opens its link in slot 5.
        assertEquals(1, menu.binding.secondMenuContainer.getChildCount());
        View about = menu.binding.secondMenuContainer.getChildAt(0).findViewById(2131361951);
        assertEquals("Par mums", ((TextView) about).getText().toString());
        about.performClick();
        idle(200);
        assertEquals(5, dashboard.getCurrentTab());
        assertEquals("https://api.radio.example/web/about", ((WebViewFragment) page(5)).A.getString("EXTRA_URL"));

        // The close button and the dimmed area close the menu.
        openMenu().binding.closeButton.performClick();
        idle(200);
        assertNull(fragment(SideMenuFragment.class));
    }

    @Test
    public void accountButtonOpensTheAuthPageWhenNobodyIsLoggedIn() throws Exception {
        open(startChain());
        openMenu().binding.accountButton.performClick();
        idle(100);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(links().getAuth(), intent.getDataString());
    }

    @Test
    public void sideMenuHighlightsThePageShownAndListsLanguagesInServerOrder() throws Exception {
        open(startChain());
        dashboard.pagerAdapter.showPage(4);
        idle(100);
        SideMenuFragment menu = openMenu();
        // The tops page is matched by its link; every other page button stays plain.
        assertTrue(menu.binding.topsButton.getBackground().getConstantState() != menu.binding.beginningButton.getBackground().getConstantState());
        assertEquals(menu.binding.beginningButton.getBackground().getConstantState(), menu.binding.newsButton.getBackground().getConstantState());
        // The language button shows the current language's id in upper case.
        assertEquals("LV", menu.binding.languageButton.getText().toString());
        // The language list keeps the server's order, LV before EN, with titles in upper case.
        ArrayList items = (ArrayList) menu.languageAdapter.items;
        assertEquals("LV", ((java.util.Map) items.get(0)).get("ITEM_TITLE"));
        assertEquals("EN", ((java.util.Map) items.get(1)).get("ITEM_TITLE"));
    }

    @Test
    public void backGoesToTheSlotBaseOrHomeAndLeavesFromHome() throws Exception {
        open(startChain());
        Bundle podcast = new Bundle();
        podcast.putString("EXTRA_PODCAST_ID", "201");
        // The podcast detail page opens in slot 3, and back returns to that slot's base page,
        // PodcastsFragment.
        dashboard.pagerAdapter.openFragment(3, PodcastDetailFragment.class, podcast, true);
        idle(300);
        dashboard.onBackPressed();
        idle(100);
        assertEquals(3, dashboard.getCurrentTab());
        assertTrue(page(3) instanceof PodcastsFragment);
        // The profile's inner pages go back to the profile.
        dashboard.pagerAdapter.showPage(5, app.favourites.FavouritesFragment.class, null, false);
        idle(300);
        dashboard.onBackPressed();
        idle(300);
        assertEquals(5, dashboard.getCurrentTab());
        assertTrue(page(5) instanceof profile.ProfileFragment);
        // Any other page goes back to home.
        dashboard.pagerAdapter.showPage(2);
        dashboard.onBackPressed();
        idle(100);
        assertEquals(0, dashboard.getCurrentTab());
        assertFalse(dashboard.isFinishing());
        // Back from home leaves the dashboard.
        dashboard.onBackPressed();
        // Back from home finishes the activity at once, with no idle needed.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void messageWidgetShowsQueuedMessagesOneAtATime() throws Exception {
        open(startChain());
        MessageWidgetFragment widget = dashboard.getMessageWidget();
        // Two messages are queued; only the first is shown, and closing it brings up the second.
        widget.addMessage(new MessageModel("A", MessageModel.TYPE_ERROR, "Pirmā"));
        widget.addMessage(new MessageModel("B", MessageModel.TYPE_SUCCESS, "Otrā"));
        idle(600);
        TextView text = (TextView) widget.binding.messageText;
        View bar = (View) ((View) widget.binding.container).getParent();
        assertEquals("Pirmā", text.getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());
        ((View) widget.binding.closeButton).performClick();
        idle(900);
        assertEquals("Otrā", text.getText().toString());
        // The message on screen is still in the queue while it shows, so one remains after the
        // first is closed.
        assertEquals(1, widget.messages.size());
        ((View) widget.binding.closeButton).performClick();
        idle(900);
        assertTrue(widget.messages.isEmpty());
        // With the queue empty the bar is made invisible rather than gone, so it keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void miniPlayerShowsTheStationAndControlsPlayback() throws Exception {
        open(startChain());
        MediaController player = null;
        // The controller connects asynchronously; the test gives it up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && player == null; i++) {
            idle(50);
            player = dashboard.getConnectedMediaController();
        }
        assertNotNull(player);
        // Nothing played yet: the bar waits behind the bottom bar; once a station plays it slides up above it.
        MiniPlayerFragment mini = fragment(MiniPlayerFragment.class);
        View nav = dashboard.findViewById(com.quatanix.ehr.R.id.dashboard_fragment_2);
        // With nothing played yet, the mini player's top is at or below the navigation bar's top,
        // so the bar is hidden behind it.
        assertTrue(top(mini.binding.clickableContainer) >= top(nav));
        // The FM list is queued from the dashboard's own data, then index 1 plays, the station
        // named "Radio Divi".
        dashboard.queueState.enqueueFm(player, dashboard.primaryDataSource.items);
        player.seekToItem(1);
        player.play();
        idle(600);
        // Once a station plays, the mini player's bottom edge sits exactly on the navigation bar's
        // top.
        assertEquals(top(nav), top(mini.binding.clickableContainer) + mini.binding.clickableContainer.getHeight());
        assertEquals("Radio Divi", mini.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, mini.binding.pauseButton.getVisibility());
        mini.binding.pauseButton.performClick();
        idle(300);
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, mini.binding.playButton.getVisibility());
        mini.binding.playButton.performClick();
        idle(300);
        assertTrue(player.getPlayWhenReady());
        // The bar opens the full player, once.
        mini.binding.clickableContainer.performClick();
        idle(300);
        mini.binding.arrowIcon.performClick();
        idle(300);
        MiniPlayerFragment shown = fragment(MiniPlayerFragment.class);
        int players = 0;
        for (r_2 fragment : shown.children.c.added) {
            players += fragment instanceof PlayerFragment ? 1 : 0;
        }
        assertEquals(1, players);
    }

    @Test
    public void startupBannerShowsItsImageAndOpensItsLink() throws Exception {
        Intent intent = startChain();
        // The banner model is set on AuthSession's account field after the chain and before the
        // dashboard is created, so the sheet is shown as the dashboard opens.
        AuthSession.getInstance().account = new StartupBannerModel("https://api.radio.example/files/wave.png", "https://api.radio.example/web/news");
        open(intent);
        StartupBannerBottomSheet sheet = fragment(StartupBannerBottomSheet.class);
        assertNotNull(sheet);
        sheet.bannerImage.performClick();
        idle(200);
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("https://api.radio.example/web/news", view.getDataString());
        assertNull(fragment(StartupBannerBottomSheet.class));
    }

    /** The update component the dashboard will use, with a downloaded update on offer. */
    static AppUpdateManager offerUpdate(int availability, int installStatus) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        UpdateManagerProvider.component = new ComponentHolder(new NetworkLogger(app, 1));
        AppUpdateManager manager = (AppUpdateManager) ((ComponentProvider) UpdateManagerProvider.component.provider).get();
        android.app.PendingIntent flow = android.app.PendingIntent.getActivity(app, 0, new Intent("update"), android.app.PendingIntent.FLAG_IMMUTABLE);
        manager.logger.availableUpdate = new AppUpdateInfo(580, availability, installStatus, 0L, 10L, flow, null, null, null);
        return manager;
    }

    /**
     * Finds the snackbar through its action text "INSTALĒT" and returns that view's parent layout,
     * or null when the text is nowhere on screen.
     */
    SnackbarContentLayout snackbar() {
        ArrayList<View> found = new ArrayList<>();
        dashboard.getWindow().getDecorView().findViewsWithText(found, "INSTALĒT", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (SnackbarContentLayout) found.get(0).getParent();
    }

    @Test
    public void downloadedUpdateIsOfferedAndInstalledFromTheSnackbar() throws Exception {
        Intent intent = startChain();
        // The values (2, 11) must lead to the "downloaded" snackbar, whose action installs the
        // update and clears the available update.
        AppUpdateManager manager = offerUpdate(2, 11);
        open(intent);
        SnackbarContentLayout bar = snackbar();
        assertNotNull(bar);
        assertEquals("Atjauninājums lejupielādēts", bar.getMessageView().getText().toString());
        bar.getActionView().performClick();
        idle(500);
        // The store installed it: the update is gone.
        assertNull(manager.logger.availableUpdate);
    }

    @Test
    public void availableUpdateStartsTheFlowAndARefusalHoldsForTheDay() throws Exception {
        Intent intent = startChain();
        offerUpdate(2, 0);
        open(intent);
        // The values (2, 0) instead start the update flow at once, with request code 8000.
        assertEquals(8000, shadowOf(dashboard).getLastIntentSenderRequest().requestCode);
        dashboard.onActivityResult(8000, android.app.Activity.RESULT_CANCELED, null);
        android.content.SharedPreferences prefs = dashboard.appSettings.getPreferences();
        // A cancelled result stores the refused version code, 580, and today's date in dd.MM.yyyy
        // form.
        assertEquals(580, prefs.getInt("LAST_KNOWN_USER_REFUSED_UPDATE_VERSION_CODE", -1));
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertEquals(today, prefs.getString("LAST_KNOWN_USER_REFUSED_UPDATE_DATE", null));
        // The same version is not offered again that day; another day it is.
        offerUpdate(2, 0);
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        idle(300);
        assertNull(shadowOf(again).getLastIntentSenderRequest());
        // Moving the stored date to a past day lets the next dashboard start the flow again.
        prefs.edit().putString("LAST_KNOWN_USER_REFUSED_UPDATE_DATE", "01.01.2020").apply();
        offerUpdate(2, 0);
        DashboardActivity later = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        idle(300);
        assertEquals(8000, shadowOf(later).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void noUpdateOnOfferShowsNothing() throws Exception {
        open(startChain());
        // With the component cleared by `launch`, no update is on offer and no snackbar appears.
        assertNull(snackbar());
    }
}
