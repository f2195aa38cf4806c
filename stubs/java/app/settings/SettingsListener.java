// Stand-in for two small callbacks under one name: a page button's
// action (the pager scrolls on) and a subscription to events.
package app.settings;

import android.view.View;

import handlers.EventHandler;

public interface SettingsListener {
    boolean scrollToNextPage(View view);

    void subscribe(EventHandler handler);
}
