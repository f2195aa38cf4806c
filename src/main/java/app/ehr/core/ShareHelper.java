/*
 * Turns a media item into a share link and passes that link to the clipboard, Facebook or
 * WhatsApp. getShareUrl reads a model type and id from the item's extras and looks the id up in
 * the FM station list, the first online radio category or the podcast episode list. It then builds
 * a URL with query parameters, and the other static methods take that URL as input. The static
 * methods receive the helper as an explicit _this argument and use its context and strings.
 * copyLink also closes and clears popupWindow when one is set.
 */
package app.ehr.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.dispatch.Localizer;
import app.notifications.EpisodesSourceFactory;
import app.request.Preconditions;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import stations.RadioStationStore;
import logging.Logger2;

import java.util.ArrayList;

public final class ShareHelper {
    
    /**
     * Tag passed to the logger, for example "APP | ShareHelper".
     */
    public static final String LOG_TAG = "APP | " + ShareHelper.class.getSimpleName();
    public final Context context;
    public final Localizer strings;
    /**
     * These three sources are the lists getShareUrl searches for FM stations, online stations and
     * podcast episodes.
     */
    public final RadioStationStore fmRadioStations;
    public final RadioStationStore onlineRadio;
    public final EpisodesSourceFactory podcastRepository;
    public PopupWindow popupWindow;
    
    // ==========================================================================================
    
    public ShareHelper(Context mContext, Localizer mStrings, RadioStationStore mFmRadioStations, RadioStationStore mOnlineRadio, EpisodesSourceFactory mPodcastRepository) {
        this.context = mContext;
        this.strings = mStrings;
        this.fmRadioStations = mFmRadioStations;
        this.onlineRadio = mOnlineRadio;
        this.podcastRepository = mPodcastRepository;
    }
    
    // ==========================================================================================
    
    // Builds the share link for the station or episode named in the item's extras, or null if none is found.
    public static String getShareUrl(ShareHelper _this, media.ItemModel item) {
        // The extras are read from item.d.I; an item without them yields null.
        BaseBundle bundle = item.d.I;
        if (bundle == null) { return null; }
    
        String type = bundle.getString("EXTRA_MODEL_TYPE");
        String id = bundle.getString("EXTRA_MODEL_ID");
        // Both the type and the id extra must be present; a missing one yields null.
        if (type == null || id == null) { return null; }
    
        String baseUrl = null;
        Uri.Builder queryParameters = new Uri.Builder();
        // An unknown type leaves baseUrl null, so the method returns null.
        switch (type) {
            case "MODEL_TYPE_FM_RADIO_STATION":
                FmRadioStationModel fmRadioStationModel = ((ArrayList<FmRadioStationModel>) _this.fmRadioStations
                        .fmStations)
                        .stream()
                        .filter(m -> {
                            if (m.getId() == null) { return false; }
                            return m.getId().equals(id);
                        })
                        .findFirst()
                        .orElse(null);
                if (fmRadioStationModel != null) {
                    baseUrl = "https://www.radio.example/share/fm-radio-station";
                    queryParameters.appendQueryParameter("id", fmRadioStationModel.getId());
                }
                break;
            case "MODEL_TYPE_ONLINE_RADIO_STATION":
                // Only the first online radio category is searched, so stations that appear only
                // in other categories give no link.
                OnlineRadioStationModel onlineRadioStationModel = ((OnlineRadioCategoryModel) _this.onlineRadio
                        .onlineCategories
                        .get(0))
                        .getStations()
                        .stream()
                        .filter(m -> {
                            if (m.getId() == null) { return false; }
                            return m.getId().equals(id);
                        })
                        .findFirst()
                        .orElse(null);
                if (onlineRadioStationModel != null) {
                    baseUrl = "https://www.radio.example/share/online-radio-station";
                    queryParameters.appendQueryParameter("id", onlineRadioStationModel.getId());
                }
                break;
            case "MODEL_TYPE_PODCAST_EPISODE":
                PodcastEpisodeModel podcastEpisodeModel = ((ArrayList<PodcastEpisodeModel>) _this.podcastRepository
                        .episodes)
                        .stream()
                        .filter(m -> {
                            if (m.getId() == null) { return false; }
                            return m.getId().equals(id);
                        })
                        .findFirst()
                        .orElse(null);
                if (podcastEpisodeModel != null) {
                    baseUrl = "https://www.radio.example/share/podcast-episode";
                    queryParameters.appendQueryParameter("p", podcastEpisodeModel.getPodcast().getId());
                    queryParameters.appendQueryParameter("e", podcastEpisodeModel.getId());
                }
                break;
        }
    
        if (baseUrl == null) { return null; }
        return baseUrl + queryParameters;
    }
    
    public static void copyLink(ShareHelper _this, String shareUrl) {
        Context context = _this.context;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", shareUrl);
        // Without a clipboard service the method returns early, showing no toast and leaving the
        // popup open.
        if (clipboard == null || clip == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);
    
        // The toast text is the localized string for the key link_copied.
        Toast.makeText(context, _this.strings.t("link_copied"), Toast.LENGTH_SHORT).show();
        _this.dismissPopup();
    }
    
    public static void shareToFacebook(ShareHelper _this, String shareUrl) {
        Context context = _this.context;
        boolean isFacebookInstalled = Logger2.isAppInstalled(context, "com.facebook.katana");
        boolean isFacebookLiteInstalled = Logger2.isAppInstalled(context, "com.facebook.lite");
        Intent intent;
        // When neither Facebook app is present, the link is opened as a web sharer URL by whatever
        // handles ACTION_VIEW; otherwise it is sent as plain text.
        if (!isFacebookInstalled && !isFacebookLiteInstalled) {
            String src = "https://www.facebook.com/sharer/sharer.php?u=";
            shareUrl = Preconditions.concat(src, shareUrl);
            Logger2.log("shareUrl: " + shareUrl, LOG_TAG);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        }
        // In the web case neither check passes, so no package is set and the system chooses the
        // handler.
        if (isFacebookInstalled) {
            intent.setPackage("com.facebook.katana");
        }
        // When both apps are installed, this second setPackage replaces the first, so the Lite app
        // is targeted.
        if (isFacebookLiteInstalled) {
            intent.setPackage("com.facebook.lite");
        }
        // NEW_TASK is needed because the stored context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException(e, LOG_TAG);
            Toast.makeText(context,
                           "Facebook was installed and/or auto-launched afterwards, " +
                                   "which means it hasn't finished fully registering on this device." +
                                   "\n\n" +
                                   "Launch Facebook manually once to finish that procedure, " +
                                   "log-in and then try sharing from here once again."
            , Toast.LENGTH_LONG).show();
        }
    }
    
    public static void shareToWhatsApp(ShareHelper _this, String shareUrl) {
        Context context = _this.context;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        // Pinning the intent to the WhatsApp package means startActivity throws when that app is
        // absent, and the catch below handles it.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException(e, LOG_TAG);
            Toast.makeText(context,
                           "WhatsApp was installed and/or auto-launched afterwards, " +
                                   "which means it hasn't finished fully registering on this device." +
                                   "\n\n" +
                                   "Launch WhatsApp manually once to finish that procedure, " +
                                   "log-in and then try sharing from here once again."
                    , Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * Dismisses the popup at most once, because later calls find null and do nothing.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    
    // ==========================================================================================
    
}
