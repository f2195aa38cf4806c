/*
 * Row holder for MediaListAdapter lists whose card layout and view button share one
 * ViewClickDispatcher, built with code 6 and this holder.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ButtonBase;

import app.recycler.ViewHolder;

import app.ehr.core.ViewClickDispatcher;
import app.media.ui.FavouritesBinding;

/** View holder whose layout and action button share one click dispatcher
 *
 */
public final class
PodcastFooterHolder
extends
ViewHolder {

  /** Current owner */
  public final MediaListAdapter owner;

  /** Current binding */
  public final FavouritesBinding binding;

  public PodcastFooterHolder(
    MediaListAdapter owner,
    FavouritesBinding binding
  ) {
    super((ConstraintLayout) binding.root);
    this.owner = owner;
    this.binding = binding;

    // The same listener is set on both the card and the button, so a click on either goes through
    // this one dispatcher.
    ViewClickDispatcher ec = new ViewClickDispatcher(6, this);
    ((ConstraintLayout) binding.cardLayout).setOnClickListener(ec);
    ((ButtonBase) binding.viewButton).setOnClickListener(ec);
  }
}
