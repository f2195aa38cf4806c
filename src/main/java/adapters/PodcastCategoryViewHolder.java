/*
 * Holds a podcast-category row's adapter and Localizer binding, which MediaListAdapter's kind-2
 * bind reads, and sends the row button's taps to a ViewClickDispatcher with action 5 and this
 * holder.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ehr.core.ViewClickDispatcher;
import app.dispatch.Localizer;
import app.recycler.ViewHolder;

import com.quatanix.ehr.ui.components.ButtonBase;

public final class PodcastCategoryViewHolder extends ViewHolder {
    public final MediaListAdapter adapter;
    public final Localizer binding;

    public PodcastCategoryViewHolder(MediaListAdapter mediaListAdapter, Localizer localizer) {
        // The binding's root must be a ConstraintLayout, or this cast throws when the holder is
        // created.
        super((ConstraintLayout) localizer.root);
        this.adapter = mediaListAdapter;
        this.binding = localizer;
        ((ButtonBase) localizer.button).setOnClickListener(new ViewClickDispatcher(5, this));
    }
}
