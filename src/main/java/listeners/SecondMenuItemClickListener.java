/*
 * Opens the clicked second-menu item's url in the dashboard's page slot 5 and then calls a0 on the
 * side menu; every kind does the same.
 */
package listeners;

import android.view.View;

import app.drawer.SideMenuFragment;
import app.webview.WebViewFragment;

import com.quatanix.ehr.data.models.SecondMenuItemModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import logging.Logger2;

/**
 * Click on an item of the side menu's second menu (the server's second_menu_items). Kind 2 opens
 * the item's url as a web page in the "more" slot, as the menu's own web pages do, and closes
 * the menu.
 */
public final class SecondMenuItemClickListener implements View.OnClickListener {
    public final SideMenuFragment fragment;
    public final SecondMenuItemModel item;
    public final int kind;

    public SecondMenuItemClickListener(SideMenuFragment fragment, SecondMenuItemModel item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // The tapped view is disabled for half a second first, so a double tap opens the
                // page only once.
                Logger2.handleClick(view);
                ((DashboardActivity) fragment.T()).pagerAdapter.showPage(5, WebViewFragment.class, WebViewFragment.createArguments(item.getUrl()), true);
                // Called after the page is shown; the value of T() has to be a DashboardActivity
                // for the cast above to succeed.
                fragment.a0(false, false);
        }
    }
}
