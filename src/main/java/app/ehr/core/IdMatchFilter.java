/*
 * Predicate that matches a model or a map against a fixed id string, with kind choosing how the
 * element's id is read.
 */
package app.ehr.core;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.Predicate;

public final class IdMatchFilter implements Predicate {
    public final int kind;
    public final String id;
    public IdMatchFilter(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }
    @Override
    public final boolean test(Object arg) {
        // Kinds 0 to 3 cast to a model type and compare its id through String.valueOf, so a
        // numeric id of 42 matches "42". Any other kind reads the "ITEM_ID" entry of a HashMap.
        switch (kind) {
            case 0:
                return id.equals(String.valueOf(((FmRadioStationModel) arg).getId()));
            case 1:
                return id.equals(String.valueOf(((OnlineRadioStationModel) arg).getId()));
            case 2:
                return id.equals(String.valueOf(((PodcastEpisodeModel) arg).getId()));
            case 3:
                return id.equals(String.valueOf(((OnlineRadioCategoryModel) arg).getId()));
            case 4:
                {
                    // Objects.equals tolerates a missing key, which yields false unless id is also
                    // null.
                    return Objects.equals(((HashMap) arg).get("ITEM_ID"), id);
                }
            default:
                {
                    return Objects.equals(((HashMap) arg).get("ITEM_ID"), id);
                }
        }
    }
}
