/*
 * Row holder for StationAdapter lists that hands its binding's root to the base holder and sends
 * button clicks to a ViewClickDispatcher built with code 7 and this holder.
 */
package adapters;

import app.notifications.EpisodesSourceFactory;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ImageButtonBase;

import app.recycler.ViewHolder;

import app.ehr.core.ViewClickDispatcher;

/** View holder whose image button forwards clicks to a click dispatcher
 *
 */
public final class
ImageActionHolder
extends
ViewHolder {

  /** Current owner */
  public final StationAdapter owner;

  /** Current binding */
  public final EpisodesSourceFactory binding;

  public ImageActionHolder(
    StationAdapter owner,
    EpisodesSourceFactory binding
  ) {
    // The cast requires the binding's root to be a ConstraintLayout; any other view type fails
    // here with a ClassCastException.
    super((ConstraintLayout) binding.root);
    this.owner = owner;
    this.binding = binding;

    ViewClickDispatcher ec = new ViewClickDispatcher(7, this);
    ((ImageButtonBase) binding.button).setOnClickListener(ec);
  }
}
