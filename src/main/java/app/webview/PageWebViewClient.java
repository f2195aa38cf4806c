/*
 * Watches page loading for the fragment's WebView. It logs finished pages and navigations, keeps
 * every navigation inside the WebView, and swaps the web view for an error image when the main
 * page fails.
 */
package app.webview;

import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.dispatch.Localizer;

import logging.Logger2;

public final class PageWebViewClient extends WebViewClient {
    public final WebViewFragment host;

    public PageWebViewClient(WebViewFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Logger2.log("onPageFinished: " + url, WebViewFragment.TAG);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Failures of sub-resources such as images or scripts are ignored; only the main document
        // triggers the error view.
        if (webResourceRequest.isForMainFrame()) {
            Localizer localizer = this.host.binding;
            // The fragment's I() clears binding, so an error that arrives after the view is gone
            // is dropped and never touches detached views.
            if (localizer != null) {
                ((WebView) localizer.webView).setVisibility(View.GONE);
                ((ImageView) localizer.errorImage).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        // Deferring to the base class keeps WebView's default handling, which cancels the
        // authentication request.
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Logger2.log("shouldOverrideUrlLoading: " + webResourceRequest.getUrl(), WebViewFragment.TAG);
        // Returning false lets the WebView load the URL itself instead of handing it to another
        // app.
        return false;
    }
}
