/*
 * Final fields set once from fifteen constructor arguments with no null checks; one more field,
 * container, has no argument of its own.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ImageButtonBase;

/**
 * View binding of the mini player (mini_player). container is the root, whose bottom margin the
 * slide animation moves.
 */
public final class MiniPlayerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final View arrowIcon;
    public final ImageButtonBase pauseButton;
    public final ImageButtonBase playButton;
    /**
     * fmImage is typed ImageButtonBase, unlike the two ImageView covers below it.
     */
    public final ImageButtonBase fmImage;
    public final ImageView podcastCover;
    public final ImageView onlineRadioCover;
    public final ImageView secondColorBlock;
    public final View colorBlock;
    public final View bottomBarHealer;
    public final TextView titleText;
    public final TextView artistText;
    public final ConstraintLayout artworkContainer;
    public final ConstraintLayout onlineRadioContainer;
    public final ConstraintLayout clickableContainer;

    /**
     * The fifteen parameters must be given in exactly this order; several share a type, so a
     * swapped pair still compiles and binds the wrong view.
     */
    public MiniPlayerBinding(ConstraintLayout root, View arrowIcon, ImageButtonBase pauseButton, ImageButtonBase playButton,
            ImageButtonBase fmImage, ImageView podcastCover, ImageView onlineRadioCover, ImageView secondColorBlock,
            View colorBlock, View bottomBarHealer, TextView titleText, TextView artistText,
            ConstraintLayout artworkContainer, ConstraintLayout onlineRadioContainer, ConstraintLayout clickableContainer) {
        this.root = root;
        // container is the very root object, so the two can never differ, and whatever changes
        // container's layout changes root's.
        this.container = root;
        this.arrowIcon = arrowIcon;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.fmImage = fmImage;
        this.podcastCover = podcastCover;
        this.onlineRadioCover = onlineRadioCover;
        this.secondColorBlock = secondColorBlock;
        this.colorBlock = colorBlock;
        this.bottomBarHealer = bottomBarHealer;
        this.titleText = titleText;
        this.artistText = artistText;
        this.artworkContainer = artworkContainer;
        this.onlineRadioContainer = onlineRadioContainer;
        this.clickableContainer = clickableContainer;
    }
}
