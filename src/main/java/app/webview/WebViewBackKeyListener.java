/*
 * Makes the Back key step back through WebView history while there is history, and otherwise
 * leaves the key to normal handling.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only ACTION_DOWN (0) is acted on, so the matching key-up does not trigger a second
        // goBack.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        WebView webView = (WebView) view;
        // Key code 4 is KEYCODE_BACK; returning false lets the fragment or activity handle the
        // key.
        if (i != 4 || !webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
