/*
 * Plain holder for the seventeen views of a radio station card. The constructor stores each
 * argument in a final field of the same name, and nothing here reads or changes them afterwards.
 * Code that binds a station reaches every part of the card through these fields instead of looking
 * each view up again.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of an online radio station card (layout item_online_radio_station).
 */
public final class RadioStationBinding {
    /**
     * The layout's top view; all other fields are views inside it.
     */
    public final ConstraintLayout root;
    public final View mainColorBar;
    public final View secondColorBar;
    public final ImageView blockImage;
    public final ImageView iconImage;
    public final ImageView sponsoredBadge;
    public final ImageView backgroundImage;
    public final View colorOverlay;
    public final TextView nameText;
    public final TextView parentNameText;
    public final TextView titleText;
    public final TextView artistText;
    public final ConstraintLayout clickArea;
    public final ConstraintLayout cardView;
    public final ConstraintLayout logo;
    public final ConstraintLayout clipTop;
    public final ConstraintLayout clipBottom;

    /**
     * Arguments are stored as given, with no null checks, so they must be passed in the field
     * order above. Swapping two arguments of the same type, such as two ConstraintLayouts, still
     * compiles but binds the wrong view.
     */
    public RadioStationBinding(ConstraintLayout root, View mainColorBar, View secondColorBar, ImageView blockImage, ImageView iconImage, ImageView sponsoredBadge, ImageView backgroundImage, View colorOverlay, TextView nameText, TextView parentNameText, TextView titleText, TextView artistText, ConstraintLayout clickArea, ConstraintLayout cardView, ConstraintLayout logo, ConstraintLayout clipTop, ConstraintLayout clipBottom) {
        this.root = root;
        this.mainColorBar = mainColorBar;
        this.secondColorBar = secondColorBar;
        this.blockImage = blockImage;
        this.iconImage = iconImage;
        this.sponsoredBadge = sponsoredBadge;
        this.backgroundImage = backgroundImage;
        this.colorOverlay = colorOverlay;
        this.nameText = nameText;
        this.parentNameText = parentNameText;
        this.titleText = titleText;
        this.artistText = artistText;
        this.clickArea = clickArea;
        this.cardView = cardView;
        this.logo = logo;
        this.clipTop = clipTop;
        this.clipBottom = clipBottom;
    }
}
