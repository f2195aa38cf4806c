/*
 * Holds one row for a MediaListAdapter. The binding's root, which must be a ConstraintLayout,
 * becomes the item view, and clicks on the binding's button go to a ViewClickDispatcher created
 * with code 3 and this holder.
 */
package adapters;

import app.dispatch.Localizer;
import app.ehr.core.ViewClickDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ButtonBase;

import app.recycler.ViewHolder;

public final class ActionViewHolder extends ViewHolder {

    public final MediaListAdapter adapter;

    public final Localizer binding;

    public ActionViewHolder(MediaListAdapter mediaListAdapter, Localizer actionFrameBinding) {
        super((ConstraintLayout) actionFrameBinding.root);

        this.adapter = mediaListAdapter;
        this.binding = actionFrameBinding;

        ((ButtonBase) actionFrameBinding.button).setOnClickListener(new ViewClickDispatcher(3, this));
    }
}
