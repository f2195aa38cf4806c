/*
 * Runs one of three requests from JsBridge on the main thread, selected by action. Action 0 posts
 * a DeferredAction(5) that wraps this runnable, 1 opens a song dialog for the id in argument, and
 * any other value toggles a share popup for the URL in argument. The share branch builds its popup
 * from the host fragment's ShareHelper, inflater and anchor view. It stores the PopupWindow on the
 * ShareHelper so later requests and dismissPopup can find it.
 */
package app.webview;

import app.ehr.core.ControllerClickListener;
import app.ehr.core.ShareHelper;
import app.ehr.core.StringClickListener;

import app.dispatch.Localizer;

import app.media.ui.SharePopupBinding;

import app.player.DeferredAction;

import app.song.SongDialogFragment;

import logging.Logger2;

import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionRunnable implements Runnable {
    /**
     * The values match the numbers JsBridge passes: 0, 1 and 2.
     */
    public final int action;
    public final JsBridge bridge;
    public final String argument;

    public ActionRunnable(JsBridge jsBridge, String str, int i) {
        this.action = i;
        this.bridge = jsBridge;
        this.argument = str;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Posting again defers case 0 to a later pass of the main looper instead of
                // running it inside this one.
                new Handler(Looper.getMainLooper()).post(new DeferredAction(5, this));
                return;
            case 1:
                SongDialogFragment dialog = new SongDialogFragment();
                Bundle bundle = new Bundle();
                // The song id travels in the fragment arguments under EXTRA_SONG_ID.
                bundle.putString("EXTRA_SONG_ID", this.argument);
                dialog.Y(bundle);
                // d0 is called only when z() is false, and in both cases nothing more happens
                // here.
                if (!dialog.z()) {
                    dialog.d0(this.bridge.host.q(), null);
                    return;
                }
                return;
            default:
                String str = this.argument;
                // A null argument ends the action without a popup.
                if (str != null) {
                    JsBridge bridge = this.bridge;
                    ShareHelper shareHelper = bridge.host.shareHelper;
                    View view = (View) bridge.host.binding.anchorView;
                    LayoutInflater inflater = bridge.host.s();
                    // A second request while the popup is open closes it
                    if (shareHelper.popupWindow != null) {
                        shareHelper.dismissPopup();
                        return;
                    }
                    SharePopupBinding share_popup = SharePopupBinding.inflate(inflater);
                    Context context = shareHelper.context;
                    // The messaging-app button is shown only when that package is installed;
                    // otherwise it is GONE and takes no space in the layout.
                    if (Logger2.isAppInstalled(context, "com.whatsapp")) {
                        ((ButtonBase) share_popup.whatsappButton).setVisibility(View.VISIBLE);
                    } else {
                        ((ButtonBase) share_popup.whatsappButton).setVisibility(View.GONE);
                    }
                    // Every label comes from the Localizer by key, so the popup text follows the
                    // app's translations.
                    Localizer localizer = shareHelper.strings;
                    String shareLabel = localizer.translate("share");
                    ((TextView) share_popup.titleText).setText(shareLabel);
                    String copyLinkLabel = shareHelper.strings.translate("copy_link");
                    ((ButtonBase) share_popup.copyLinkButton).setText(copyLinkLabel);
                    String facebookLabel = shareHelper.strings.translate("facebook");
                    ((ButtonBase) share_popup.facebookButton).setText(facebookLabel);
                    String whatsappLabel = shareHelper.strings.translate("whatsapp");
                    ((ButtonBase) share_popup.whatsappButton).setText(whatsappLabel);
                    Uri.Builder builder = new Uri.Builder();
                    // Uri.Builder percent-encodes the value, so a URL of x&y becomes ?url=x%26y
                    // and does not break the query of the share base it is appended to.
                    builder.appendQueryParameter("url", str);
                    String shareUrl = "https://www.station.example/share/top-category" + builder;
                    ((ButtonBase) share_popup.copyLinkButton).setOnClickListener(new StringClickListener(shareHelper, shareUrl, 5));
                    ((ButtonBase) share_popup.facebookButton).setOnClickListener(new StringClickListener(shareHelper, shareUrl, 0));
                    ((ButtonBase) share_popup.whatsappButton).setOnClickListener(new StringClickListener(shareHelper, shareUrl, 1));
                    // One ControllerClickListener instance serves both the background container
                    // and the close button, so tapping either has the same effect.
                    ControllerClickListener controllerClickListener = new ControllerClickListener(shareHelper, 0);
                    ((ConstraintLayout) share_popup.container).setOnClickListener(controllerClickListener);
                    ((ImageButtonBase) share_popup.closeButton).setOnClickListener(controllerClickListener);
                    ((ImageView) share_popup.imageView).setVisibility(View.GONE);
                    // Wrap-content sizing lets the popup take the natural size of its layout.
                    shareHelper.popupWindow = new PopupWindow((ConstraintLayout) share_popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The offsets are given in dp and converted to pixels for this device,
                    // shifting the popup 280 dp left and 36 dp down from its drop-down position
                    // under the anchor.
                    shareHelper.popupWindow.showAsDropDown(view, Logger2.dpToPx(context, -280), Logger2.dpToPx(context, 36), Gravity.START);
                    return;
                }
                return;
        }
    }
}
