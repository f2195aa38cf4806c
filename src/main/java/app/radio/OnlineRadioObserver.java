/*
 * Serves both observers the fragment registers, with behaviour chosen by mode. Mode 0 only calls
 * c() on the fragment's stationAdapter. Any other mode treats the value as an
 * OnlineRadioCategoryModel: it calls c() on featuredAdapter, then replaces stationAdapter's items
 * in place with that category's stations before calling c() again.
 */
package app.radio;

import androidx.lifecycle.Observer;

import adapters.MediaListAdapter;

import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;

import java.util.List;

public final class OnlineRadioObserver implements Observer {

    public final int mode;
    public final OnlineRadioFragment fragment;
  
    public OnlineRadioObserver(OnlineRadioFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
  
    @Override
    public final void onChanged(Object t) {
	switch (mode) {
	    case 0:
	        fragment.stationAdapter.c();
		return;
	    default:
	        // Show the stations of the newly selected category.
	        OnlineRadioCategoryModel category = (OnlineRadioCategoryModel) t;
	        OnlineRadioFragment fragment = this.fragment;
                fragment.featuredAdapter.c();
                MediaListAdapter adapter = fragment.stationAdapter;
		List stations = category.getStations();
		List items = adapter.items;
                // Clearing before addAll makes the list hold exactly this category's stations,
                // with none left from the previous one.
                items.clear();
                items.addAll(stations);
                adapter.c();
	}
    }
}
