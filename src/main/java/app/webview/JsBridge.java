/*
 * Receives calls from page JavaScript, where the fragment registers it as MobileAppJsInterface,
 * and hands each call to the main thread as an ActionRunnable or DeferredAction. WebView invokes
 * JavascriptInterface methods on a background thread, so posting to the main looper is what makes
 * it valid to touch views and fragments afterwards.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.player.DeferredAction;

public final class JsBridge {
    public final WebViewFragment host;

    public JsBridge(WebViewFragment host) {
        this.host = host;
    }

    @JavascriptInterface
    public void backOutFromWebView() {
        new Handler(Looper.getMainLooper()).post(new DeferredAction(6, this));
    }

    @JavascriptInterface
    public void navigateToPodcast(String podcast) {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, podcast, 0));
    }

    @JavascriptInterface
    public void prepareSong(String songId) {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, songId, 1));
    }

    @JavascriptInterface
    public void shareTopCategory(String url) {
        // The argument is passed through unchanged; a null url makes the share action do nothing.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, url, 2));
    }
}
