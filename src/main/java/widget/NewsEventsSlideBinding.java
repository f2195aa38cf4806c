/*
 * Holder for the eight views of one slide, stored unchanged in final fields. Code that fills a
 * slide reaches its image, texts and previous/next buttons directly.
 */
package widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ImageButtonBase;

/**
 * Views of one news/events slide (layout news_events_slide).
 */
public final class NewsEventsSlideBinding {
    public final ConstraintLayout root;
    public final ImageButtonBase previousButton;
    public final ImageButtonBase nextButton;
    public final ImageView image;
    public final TextView title;
    public final TextView type;
    public final TextView subtitle;
    public final ConstraintLayout container;

    /**
     * Each argument lands in the field of the same name with no null check. Swapping the two
     * ImageButtonBase or two ConstraintLayout arguments would still compile but bind the wrong
     * view.
     */
    public NewsEventsSlideBinding(ConstraintLayout root, ImageButtonBase previousButton, ImageButtonBase nextButton, ImageView image,
            TextView title, TextView type, TextView subtitle, ConstraintLayout container) {
        this.root = root;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.image = image;
        this.title = title;
        this.type = type;
        this.subtitle = subtitle;
        this.container = container;
    }
}
