/*
 * Holds a favourite-song row. Its three buttons are wired to FavouriteSongClickListener with types
 * 0, 1 and 2, which send a neutral vote, send a downvote, and open the song info dialog.
 */
package adapters;

import app.media.ui.SharePopupBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ImageButtonBase;

import app.recycler.ViewHolder;

public final class SongViewHolder extends ViewHolder {

    public final FavouritesAdapter adapter;

    public final SharePopupBinding binding;

    /**
     * The binding's root must be a ConstraintLayout, because this cast fails otherwise.
     */
    public SongViewHolder(FavouritesAdapter adapter, final SharePopupBinding binding) {
        super((ConstraintLayout) binding.root);

        this.adapter = adapter;
        this.binding = binding;

        ((ImageButtonBase) binding.neutralButton).setOnClickListener(new FavouriteSongClickListener(this, 0));

        ((ImageButtonBase) binding.downvoteButton).setOnClickListener(new FavouriteSongClickListener(this, 1));

        ((ImageButtonBase) binding.infoButton).setOnClickListener(new FavouriteSongClickListener(this, 2));
    }
}
