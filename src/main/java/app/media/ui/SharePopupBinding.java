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
 * The shrunk build's merged view binding of three layouts, each filling its own fields: the
 * share popup (inflate; its names differ by caller: dismissArea, backgroundLayout and container
 * are the outside area, shareLabel and titleText the heading, cancelButton and closeButton the
 * close button, imageView and arrowImage the arrow), the episode vote dialog and the favourite
 * song row; PlaybackFragment keeps its cover image in coverImage. Callers cast each field to its view type.
 */
public final class SharePopupBinding {
    public View root;
    public View dismissArea;
    public View backgroundLayout;
    public View container;
    public View shareLabel;
    public View titleText;
    public View cancelButton;
    public View closeButton;
    public View imageView;
    public View arrowImage;
    public View copyLinkButton;
    public View facebookButton;
    public View whatsAppButton;
    public View whatsappButton;
    public View upvoteButton;
    public View downvoteButton;
    public View neutralButton;
    public View saveButton;
    public View progressBar;
    public View myVoteText;
    public View buttonsLayout;
    public View contentLayout;
    public View infoButton;
    public View image;
    public View title;
    public View artist;
    public View layout;
    public View coverImage;

    public SharePopupBinding() {
    }

    /** The episode vote dialog. */
    public SharePopupBinding(ConstraintLayout root, ButtonBase cancelButton, ImageButtonBase downvoteButton, ImageButtonBase upvoteButton, ButtonBase saveButton, ProgressBar progressBar, TextView myVoteText, LinearLayoutCompat buttonsLayout, ConstraintLayout contentLayout) {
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

    /** A favourite song row. */
    public SharePopupBinding(ConstraintLayout root, ImageButtonBase neutralButton, ImageButtonBase downvoteButton, ImageButtonBase infoButton, ImageView image, TextView title, TextView artist, ConstraintLayout layout) {
        this.root = root;
        this.neutralButton = neutralButton;
        this.downvoteButton = downvoteButton;
        this.infoButton = infoButton;
        this.image = image;
        this.title = title;
        this.artist = artist;
        this.layout = layout;
    }

    /** The share popup, not attached to a parent (it goes into a PopupWindow). */
    public static SharePopupBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_share, null, false);
        SharePopupBinding binding = new SharePopupBinding();
        binding.root = view;
        binding.dismissArea = binding.backgroundLayout = binding.container = view.findViewById(R.id.dismiss_area);
        binding.shareLabel = binding.titleText = view.findViewById(R.id.title_text);
        binding.cancelButton = binding.closeButton = view.findViewById(R.id.close_button);
        binding.imageView = binding.arrowImage = view.findViewById(R.id.arrow_image);
        binding.copyLinkButton = view.findViewById(R.id.copy_link_button);
        binding.facebookButton = view.findViewById(R.id.facebook_button);
        binding.whatsAppButton = binding.whatsappButton = view.findViewById(R.id.whatsapp_button);
        return binding;
    }
}
