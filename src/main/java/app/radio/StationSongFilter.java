/*
 * Decides whether a station model belongs to the fragment's current station by comparing the
 * fragment's stationId with the model's id turned into a string. Mode 0 and every other mode run
 * the same comparison, so mode does not change the result.
 */
package app.radio;

import com.quatanix.ehr.data.models.RadioStationSongsModel;

import java.util.function.Predicate;

public final class StationSongFilter implements Predicate {
    public final int mode;
    public final RadioStationFragment fragment;

    public StationSongFilter(RadioStationFragment radioStationFragment, int mode) {
        this.mode = mode;
        this.fragment = radioStationFragment;
    }

    @Override
    public final boolean test(Object obj) {
        int mode = this.mode;
        RadioStationSongsModel radioStationSongsModel = (RadioStationSongsModel) obj;
        switch (mode) {
            case 0:
                // String.valueOf lets a numeric id be compared as text. For example, an id of 7
                // becomes "7", which matches a stationId of "7" but not "07".
                return this.fragment.stationId.equals(String.valueOf(radioStationSongsModel.getId()));
            default:
                return this.fragment.stationId.equals(String.valueOf(radioStationSongsModel.getId()));
        }
    }
}
