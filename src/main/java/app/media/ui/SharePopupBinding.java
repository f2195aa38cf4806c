/*
 * Wraps one inflated view tree in one of three roles. The constructor that builds it picks the
 * role and sets kind to 0, 1 or 2. Only the share role has a factory, inflate, which looks up each
 * required view by id and throws if any is missing. In the share role several fields alias the
 * same view, so callers using different names all reach one object.
 */
package app.media.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

/**
 * One binding class for three layouts, by kind: 0 the share popup (inflate), 1 the favourite song
 * row (FavouritesAdapter), 2 the episode up/down-vote dialog (EpisodeVoteFragment). Callers read
 * the same view under different names, so each role fills every name its readers use; the
 * others stay null.
 */
public final class SharePopupBinding {
    /**
     * Only the constructors assign kind: 0 for the share popup, 1 for the song row and 2 for the
     * vote dialog. It tells readers which group of fields is filled.
     */
    public final int kind;
    public final View root;

    // Share popup: the callers' names for the same views.
    public View container;
    public View dismissArea;
    public View backgroundLayout;
    public View titleText;
    public View shareLabel;
    public View copyLinkButton;
    public View facebookButton;
    public View whatsappButton;
    public View whatsAppButton;
    public View closeButton;
    public View arrowImage;
    public View imageView;

    // Favourite song row.
    public View neutralButton;
    public View downvoteButton;
    public View infoButton;
    public View image;
    public View title;
    public View artist;
    public View layout;

    // Episode vote dialog (cancelButton is also the share popup's close button).
    public View cancelButton;
    public View upvoteButton;
    public View saveButton;
    public View progressBar;
    public View myVoteText;
    public View buttonsLayout;
    public View contentLayout;

    // app.player.PlaybackFragment keeps its cover image here.
    public View coverImage;

    /**
     * Share role. dismissArea goes under three names, titleText under two, whatsappButton under
     * both spellings, closeButton also as cancelButton, and arrowImage also as imageView.
     * Replacing one of these views means updating every alias.
     */
    public SharePopupBinding(ConstraintLayout root, ConstraintLayout dismissArea, TextView titleText, ButtonBase copyLinkButton, ButtonBase facebookButton, ButtonBase whatsappButton, ImageButtonBase closeButton, ImageView arrowImage) {
        this.kind = 0;
        this.root = root;
        this.container = dismissArea;
        this.dismissArea = dismissArea;
        this.backgroundLayout = dismissArea;
        this.titleText = titleText;
        this.shareLabel = titleText;
        this.copyLinkButton = copyLinkButton;
        this.facebookButton = facebookButton;
        this.whatsappButton = whatsappButton;
        this.whatsAppButton = whatsappButton;
        this.closeButton = closeButton;
        this.cancelButton = closeButton;
        this.arrowImage = arrowImage;
        this.imageView = arrowImage;
    }

    /**
     * Song-row role. artist comes before title in the parameter list, but each is stored in its
     * own field.
     */
    public SharePopupBinding(ConstraintLayout root, ImageButtonBase neutralButton, ImageButtonBase downvoteButton, ImageButtonBase infoButton, ImageView image, TextView artist, TextView title, ConstraintLayout layout) {
        this.kind = 1;
        this.root = root;
        this.neutralButton = neutralButton;
        this.downvoteButton = downvoteButton;
        this.infoButton = infoButton;
        this.image = image;
        this.title = title;
        this.artist = artist;
        this.layout = layout;
    }

    /**
     * Vote-dialog role. downvoteButton is the same field the song row uses, so its meaning depends
     * on kind.
     */
    public SharePopupBinding(ConstraintLayout root, ButtonBase cancelButton, ImageButtonBase downvoteButton, ImageButtonBase upvoteButton, ButtonBase saveButton, ProgressBar progressBar, TextView myVoteText, LinearLayoutCompat buttonsLayout, ConstraintLayout contentLayout) {
        this.kind = 2;
        this.root = root;
        this.cancelButton = cancelButton;
        this.downvoteButton = downvoteButton;
        this.upvoteButton = upvoteButton;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.myVoteText = myVoteText;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
    }

    // The popup is shown in a PopupWindow, so it is inflated without a parent.
    public static SharePopupBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // which is later cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.popup_share, null, false);
        // id always holds the id of the last lookup tried, so a failure reports the view that was
        // actually missing.
        int id = R.id.dismiss_area;
        ConstraintLayout dismissArea = view.findViewById(id);
        // The nested checks stop at the first missing view. For example, if copy_link_button is
        // absent, id is R.id.copy_link_button when control reaches the throw.
        if (dismissArea != null) {
            id = R.id.title_text;
            TextView titleText = view.findViewById(id);
            if (titleText != null) {
                id = R.id.copy_link_button;
                ButtonBase copyLinkButton = view.findViewById(id);
                if (copyLinkButton != null) {
                    id = R.id.facebook_button;
                    ButtonBase facebookButton = view.findViewById(id);
                    if (facebookButton != null) {
                        id = R.id.whatsapp_button;
                        ButtonBase whatsappButton = view.findViewById(id);
                        if (whatsappButton != null) {
                            id = R.id.close_button;
                            ImageButtonBase closeButton = view.findViewById(id);
                            if (closeButton != null) {
                                id = R.id.arrow_image;
                                ImageView arrowImage = view.findViewById(id);
                                if (arrowImage != null) {
                                    // Reached only when all seven lookups succeed. The root cast
                                    // throws ClassCastException if the layout's top element is not
                                    // a ConstraintLayout.
                                    return new SharePopupBinding((ConstraintLayout) view, dismissArea, titleText, copyLinkButton, facebookButton, whatsappButton, closeButton, arrowImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
