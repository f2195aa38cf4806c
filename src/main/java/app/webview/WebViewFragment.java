package app.webview;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ShareHelper;

import app.dispatch.Localizer;

import app.data.ContextHolder;

import stations.RadioStationStore;

import logging.Logger2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.R;

import java.util.HashMap;

public class WebViewFragment extends r_2 {
    /**
     * The fixed prefix gives every log line from these classes one shared filter string.
     */
    public static final String TAG = ("STATION | " + WebViewFragment.class.getSimpleName());
    /**
     * Holds the root, error image, anchor view and WebView; it is null before G runs and after I,
     * and PageWebViewClient checks for that.
     */
    public Localizer binding;
    public ContextHolder dataSource;
    public Localizer dataStore;
    public NetworkLogger storage;
    public RequestManager network;
    public LanguageListAdapter repository;
    public EpisodesSourceFactory songRepository;
    public Localizer wrapper;
    public RadioStationStore primaryCache;
    public RadioStationStore secondaryCache;
    /**
     * Stays null when no URL is given, and then Q configures the WebView but loads nothing.
     */
    public String url;
    public ShareHelper shareHelper;

    /**
     * The key written here must match the one F reads back.
     */
    public static Bundle createArguments(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", str);
        return bundle;
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        BaseBundle bundle2 = A;
        if (bundle2 != null) {
            this.url = bundle2.getString("EXTRA_URL");
        }
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view; if
        // anchor_view is absent, the message carries its resource name.
        int i = R.id.web_view_image;
        ImageView errorImage = (ImageView) views.ViewFinder.d(inflate, R.id.web_view_image);
        if (errorImage != null) {
            i = R.id.anchor_view;
            View anchorView = views.ViewFinder.d(inflate, R.id.anchor_view);
            if (anchorView != null) {
                i = R.id.web_view;
                WebView webView = (WebView) views.ViewFinder.d(inflate, R.id.web_view);
                if (webView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new Localizer(constraintLayout, errorImage, anchorView, webView, 17);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void H() {
        this.X = true;
        Logger2.log("onDestroy", TAG);
    }

    @Override
    public final void I() {
        this.X = true;
        this.binding = null;
        Logger2.log("onDestroyView", TAG);
        this.shareHelper.dismissPopup();
    }

    @Override
    public final void L() {
        this.X = true;
        this.shareHelper.dismissPopup();
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // All setup depends on r() being non-null; otherwise no services, bridge or page load are
        // created.
        if (r() != null) {
            // Each service is built from the ones before it, so the order cannot change.
            // RequestManager needs dataSource and storage, the repositories need network, and
            // ShareHelper needs wrapper, both caches and songRepository.
            this.storage = NetworkLogger.getInstance(r().getApplicationContext());
            Context applicationContext = r().getApplicationContext();
            this.dataSource = new ContextHolder(applicationContext, 1);
            this.network = RequestManager.getInstance(r().getApplicationContext(), this.dataSource, null, this.storage);
            this.repository = LanguageListAdapter.create(r().getApplicationContext(), this.network);
            r().getApplicationContext();
            this.songRepository = EpisodesSourceFactory.create(this.repository);
            this.dataStore = Localizer.forDataSource(this.dataSource);
            this.wrapper = Localizer.forContext(r().getApplicationContext(), this.dataStore);
            this.primaryCache = RadioStationStore.createPrimary(r().getApplicationContext(), this.network);
            this.secondaryCache = RadioStationStore.createSecondary(r().getApplicationContext(), this.network);
            this.shareHelper = new ShareHelper(r().getApplicationContext(), this.wrapper, this.primaryCache, this.secondaryCache, this.songRepository);
            WebSettings settings = ((WebView) this.binding.webView).getSettings();
            // JavaScript must be enabled for the bridge calls to run, and DOM storage lets the
            // page keep its own local data.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            WebView webView = (WebView) this.binding.webView;
            r();
            // The bridge is registered before loadUrl, so the interface object is in place when
            // the page's scripts run.
            webView.addJavascriptInterface(new JsBridge(this), "MobileAppJsInterface");
            ((WebView) this.binding.webView).setWebViewClient(new PageWebViewClient(this));
            ((WebView) this.binding.webView).setOnKeyListener(new WebViewBackKeyListener());
            if (this.url != null) {
                WebView webView2 = (WebView) this.binding.webView;
                String str2 = this.url;
                HashMap<String, String> hashMap = new HashMap<>();
                // Two extra request headers report the platform and the app version to the server;
                // they go only with this load, not with later navigations.
                hashMap.put("Application-Platform", "android");
                hashMap.put("Application-Version-Android", "5.7.0");
                webView2.loadUrl(str2, hashMap);
            }
        }
    }
}
