/*
 * Binds one inflated layout in two alternative shapes. The first constructor fills the episode-row
 * fields and the second fills the star-vote fields; root is the only field both of them set. The
 * constructor used therefore decides which set is usable, because nothing copies values between
 * the sets and the other set reads null. Every field except root is non-final, so callers may also
 * reassign views after construction.
 */
package app.media.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

/**
 * Views of layout podcast_episode. Two screens inflate it: the episode row (PodcastEpisodeAdapter)
 * fills the row fields, the podcast star vote (PodcastVoteFragment) the vote fields; the other set
 * stays null.
 */
public final class PodcastEpisodeBinding {
    /**
     * This is the only field that both constructors assign, and it is final, so it cannot be
     * replaced after construction.
     */
    public final ConstraintLayout root;

    // Episode row.
    public ButtonBase voteButton;
    public ButtonBase audioButton;
    public ButtonBase videoButton;
    public ImageView cover;
    public TextView description;
    public TextView episodeText;
    public TextView seasonText;
    public TextView title;
    public TextView dateText;
    public ConstraintLayout contentLayout;

    // Podcast star vote.
    public ButtonBase cancelButton;
    public ImageButtonBase voteButton1;
    public ImageButtonBase voteButton2;
    public ImageButtonBase voteButton3;
    public ImageButtonBase voteButton4;
    public ImageButtonBase voteButton5;
    public ButtonBase saveButton;
    public ProgressBar progressBar;
    public TextView titleText;
    public LinearLayoutCompat actionsLayout;
    public LinearLayout starsLayout;

    /**
     * The row shape stores eleven views in argument order. The vote fields, from cancelButton to
     * starsLayout, are left null.
     */
    public PodcastEpisodeBinding(ConstraintLayout root, ButtonBase voteButton, ButtonBase audioButton, ButtonBase videoButton,
            ImageView cover, TextView description, TextView episodeText, TextView seasonText, TextView title, TextView dateText,
            ConstraintLayout contentLayout) {
        this.root = root;
        this.voteButton = voteButton;
        this.audioButton = audioButton;
        this.videoButton = videoButton;
        this.cover = cover;
        this.description = description;
        this.episodeText = episodeText;
        this.seasonText = seasonText;
        this.title = title;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
    }

    /**
     * The vote shape takes the five star buttons in argument order into voteButton1 to
     * voteButton5. These are separate from the row's voteButton, which stays null here along with
     * the other row fields.
     */
    public PodcastEpisodeBinding(ConstraintLayout root, ButtonBase cancelButton, ImageButtonBase voteButton1,
            ImageButtonBase voteButton2, ImageButtonBase voteButton3, ImageButtonBase voteButton4, ImageButtonBase voteButton5,
            ButtonBase saveButton, ProgressBar progressBar, TextView titleText, LinearLayoutCompat actionsLayout,
            LinearLayout starsLayout) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.voteButton1 = voteButton1;
        this.voteButton2 = voteButton2;
        this.voteButton3 = voteButton3;
        this.voteButton4 = voteButton4;
        this.voteButton5 = voteButton5;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.actionsLayout = actionsLayout;
        this.starsLayout = starsLayout;
    }
}
