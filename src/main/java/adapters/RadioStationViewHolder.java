/*
 * Holder for an online radio station row. It keeps its adapter and binding and attaches a
 * ViewClickDispatcher, built with code 4 and this holder, to the binding's clickArea view.
 */
package adapters;

import app.ehr.core.ViewClickDispatcher;
import ui.RadioStationBinding;
import app.recycler.ViewHolder;

public final class RadioStationViewHolder extends ViewHolder {
    public final MediaListAdapter adapter;
    public final RadioStationBinding binding;

    public RadioStationViewHolder(MediaListAdapter mediaListAdapter, RadioStationBinding radioStationBinding) {
        super(radioStationBinding.root);
        this.adapter = mediaListAdapter;
        this.binding = radioStationBinding;
        radioStationBinding.clickArea.setOnClickListener(new ViewClickDispatcher(4, this));
    }
}
