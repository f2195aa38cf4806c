/*
 * Inflates one indicator dot and keeps its root ConstraintLayout, which the slider adds and marks
 * as selected.
 */
package indicators;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.R;

/**
 * One indicator dot of the podcasts slider (layout item_slider_indicator). The dot follows the
 * root's selected state.
 */
public final class SliderIndicatorBinding {
    public final ConstraintLayout root;

    public SliderIndicatorBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static SliderIndicatorBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach root itself; the layout's root must be a
        // ConstraintLayout or the cast throws.
        return new SliderIndicatorBinding((ConstraintLayout) inflater.inflate(R.layout.item_slider_indicator, null, false));
    }
}
