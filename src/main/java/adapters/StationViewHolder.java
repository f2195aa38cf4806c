/*
 * Holds a radio-station row. It keeps its StationAdapter and binding, uses the binding's root as
 * the item view, and sends clicks on the binding's layout view to a ViewClickDispatcher created
 * with code 2 and this holder.
 */
package adapters;

import app.notifications.EpisodesSourceFactory;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ehr.core.ViewClickDispatcher;
import app.recycler.ViewHolder;

public final class StationViewHolder extends ViewHolder {

    public final StationAdapter adapter;

    public final EpisodesSourceFactory binding;

    public StationViewHolder(StationAdapter stationAdapter, EpisodesSourceFactory fmRadioStationItemBinding) {
        super((ConstraintLayout) fmRadioStationItemBinding.root);
        this.adapter = stationAdapter;
        this.binding = fmRadioStationItemBinding;
        ((ConstraintLayout) fmRadioStationItemBinding.layout).setOnClickListener(new ViewClickDispatcher(2, this));
    }
}
