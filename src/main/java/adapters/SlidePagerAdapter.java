/*
 * Serves the slider's page objects by position, and the page count is the list's size.
 */
package adapters;

import androidx.fragment.app.r_2;
import androidx.viewpager2.adapter.e;

import java.util.ArrayList;

/**
 * Pages of a slider: one fragment per item, hosted by the slider fragment's child manager.
 */
public final class SlidePagerAdapter extends e {
    /**
     * Held as given, not copied, so changes to the caller's list change what the pager sees.
     */
    public final ArrayList<r_2> items;

    public SlidePagerAdapter(r_2 host, ArrayList<r_2> items) {
        super(host);
        this.items = items;
    }

    @Override
    public final r_2 createFragment(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
