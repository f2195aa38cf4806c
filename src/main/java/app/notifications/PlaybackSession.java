/*
 * Holds whatever state its constructor fills. The session constructor creates the ad holder and an
 * empty root-extras list; the font constructor only stores its four values; and the two binding
 * constructors only store views. setPrerollAd pushes an ad into the holder, the two setters
 * replace the callback and the pending runnable, and notifyChildren forwards a children-changed
 * notice to the browser service if one is set.
 */
package app.notifications;

import android.os.Build;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.Localizer;
import app.ehr.core.RequestManager;

import com.quatanix.ehr.data.models.SponsorPrerollAdModel;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.ArrayList;
import java.util.List;

/**
 * One class in several small roles:
 * - the playback session shared by the music service and the player (instance): its requests and
 *   texts, the current item's preroll ad (playState), the service's session callback and a
 *   pending runnable;
 * - the media browser part of a service: the service, the root extras waiting for the session
 *   binder, and children-changed notices;
 * - a downloadable font request (provider authority, package, query, certificates);
 * - view bindings of the FM radio page and of the message widget.
 */
public final class PlaybackSession {
    public static PlaybackSession instance;

    /* ===== playback session ===== */
    public Object requestManager;
    public Object localizer;
    /**
     * Created only by the session constructor, so setPrerollAd needs an instance built that way;
     * every other constructor leaves this null.
     */
    public Object playState;
    public Object callback;
    public Object pendingRunnable;

    /* ===== media browser ===== */
    public Object browserService;
    public Object service;
    /**
     * Starts as an empty list in the session constructor.
     */
    public Object rootExtras;

    /* ===== font request ===== */
    public String providerAuthority;
    public String providerPackage;
    public String query;
    /**
     * The caller's list is assigned directly, without a copy.
     */
    public List<List<byte[]>> certificates;

    /* ===== bindings ===== */
    public Object root;
    public Object mainContainer;
    public Object btnViewAll;
    public Object rvTracks;
    public Object topDustView;
    public Object tvHeadline;
    public Object container;
    public Object closeButton;
    public Object messageText;
    public Object actionLayout;

    public PlaybackSession(RequestManager requestManager, Localizer localizer) {
        this.requestManager = requestManager;
        this.localizer = localizer;
        this.playState = new x_2();
        this.rootExtras = new ArrayList();
    }

    public PlaybackSession(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    // FM radio page
    public PlaybackSession(ConstraintLayout root, ButtonBase btnViewAll, RecyclerView rvTracks, View topDustView, TextView tvHeadline) {
        this.root = root;
        // root and mainContainer refer to the same layout.
        this.mainContainer = root;
        this.btnViewAll = btnViewAll;
        this.rvTracks = rvTracks;
        this.topDustView = topDustView;
        this.tvHeadline = tvHeadline;
    }

    // Message widget: the coloured bar that slides in, its close button and text, and the content
    // box with rounded corners.
    public PlaybackSession(ConstraintLayout root, ConstraintLayout messageLayout, ImageButtonBase closeButton, TextView messageText, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
        // root holds rootLayout, container holds the sliding bar, and actionLayout holds the
        // content box.
        this.root = rootLayout;
        this.container = messageLayout;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.actionLayout = contentLayout;
    }

    // The player shows the sponsor image of the ad; null hides it.
    public void setPrerollAd(SponsorPrerollAdModel ad) {
        ((x_2) playState).h(ad);
    }

    /**
     * Replaces any earlier callback; null clears it.
     */
    public void setCallback(Object callback) {
        this.callback = callback;
    }

    /**
     * Stores the given runnable, replacing the previous one; passing null clears it.
     */
    public void clearPending(Object runnable) {
        this.pendingRunnable = runnable;
    }

    public void notifyChildren(String parentId, Bundle extras) {
        MediaBrowserService browser = (MediaBrowserService) browserService;
        // Without a browser service there is no one to notify, so the call does nothing.
        if (browser == null) {
            return;
        }
        // The overload that takes extras exists only from API 26 (O). Below that level, or with
        // null extras, only the parent id is sent, so on API 25 the extras are dropped.
        if (extras != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            browser.notifyChildrenChanged(parentId, extras);
        } else {
            browser.notifyChildrenChanged(parentId);
        }
    }
}
