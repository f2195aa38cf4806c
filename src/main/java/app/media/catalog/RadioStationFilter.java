/*
 * Predicate that keeps a radio station when its id, converted with String.valueOf, appears in ids;
 * kind 0 casts the input to FmRadioStationModel and every other kind casts it to
 * OnlineRadioStationModel.
 */
package app.media.catalog;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class RadioStationFilter implements Predicate {
    public final int kind;
    public final ArrayList ids;

    public RadioStationFilter(int kind, ArrayList ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // contains compares with equals, so ids must hold Strings: id 7 matches "7" but
                // not an Integer 7.
                return this.ids.contains(String.valueOf(((FmRadioStationModel) obj).getId()));
            default:
                return this.ids.contains(String.valueOf(((OnlineRadioStationModel) obj).getId()));
        }
    }
}
