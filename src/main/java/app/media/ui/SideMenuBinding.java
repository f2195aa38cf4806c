/*
 * Holds the side menu's views in final fields, all set once by the single constructor, so a
 * binding can never be partly filled later. Most entries are ButtonBase, while closeButton and
 * accountButton are ImageButtonBase. There are also two text views and a LinearLayout that holds a
 * second group of entries.
 */
package app.media.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

/**
 * View binding of the side menu (fragment_side_menu). root and rootLayout are the same view:
 * the root is returned as the dialog's content and a tap on it closes the menu.
 */
public final class SideMenuBinding {
    /**
     * Stored separately from rootLayout. The constructor does not compare the two, so only the
     * caller's choice of arguments makes them one view.
     */
    public final ConstraintLayout root;
    public final ButtonBase advisorsButton;
    public final ButtonBase contactsButton;
    public final ButtonBase beginningButton;
    public final ButtonBase fmRadioButton;
    public final ButtonBase languageButton;
    public final ImageButtonBase closeButton;
    public final ButtonBase newsButton;
    public final ButtonBase onlineRadioButton;
    public final ButtonBase podcastsButton;
    public final ButtonBase posterButton;
    public final ImageButtonBase accountButton;
    public final ButtonBase topsButton;
    public final TextView workWithUsText;
    /**
     * Final like every field here, so updating the text means changing this TextView's content,
     * not replacing the reference.
     */
    public final TextView versionText;
    public final ConstraintLayout rootLayout;
    public final LinearLayout secondMenuContainer;

    /**
     * Seventeen arguments in a fixed order that matches the fields. Many share the type
     * ButtonBase, so the compiler cannot catch two buttons passed in swapped positions.
     */
    public SideMenuBinding(ConstraintLayout root, ButtonBase advisorsButton, ButtonBase contactsButton, ButtonBase beginningButton,
            ButtonBase fmRadioButton, ButtonBase languageButton, ImageButtonBase closeButton, ButtonBase newsButton,
            ButtonBase onlineRadioButton, ButtonBase podcastsButton, ButtonBase posterButton, ImageButtonBase accountButton,
            ButtonBase topsButton, TextView workWithUsText, TextView versionText, ConstraintLayout rootLayout,
            LinearLayout secondMenuContainer) {
        this.root = root;
        this.advisorsButton = advisorsButton;
        this.contactsButton = contactsButton;
        this.beginningButton = beginningButton;
        this.fmRadioButton = fmRadioButton;
        this.languageButton = languageButton;
        this.closeButton = closeButton;
        this.newsButton = newsButton;
        this.onlineRadioButton = onlineRadioButton;
        this.podcastsButton = podcastsButton;
        this.posterButton = posterButton;
        this.accountButton = accountButton;
        this.topsButton = topsButton;
        this.workWithUsText = workWithUsText;
        this.versionText = versionText;
        this.rootLayout = rootLayout;
        this.secondMenuContainer = secondMenuContainer;
    }
}
