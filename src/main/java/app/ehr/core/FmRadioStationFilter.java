/*
 * A Predicate over FmRadioStationModel objects that matches a station whose id, turned into a
 * string, is exactly "1". The filterType given at construction picks a switch branch, but every
 * branch, default included, runs that same test.
 */
package app.ehr.core;

import com.quatanix.ehr.data.models.FmRadioStationModel;

import java.util.function.Predicate;

public final class FmRadioStationFilter implements Predicate<Object> {

    public final int filterType;

    public FmRadioStationFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public boolean test(Object obj)
    {
        switch (filterType) {
            case 0:
            {
                // Any object that is not an FmRadioStationModel fails with ClassCastException; an
                // id of 1 gives "1" and matches, while an id of 12 gives "12" and does not.
                FmRadioStationModel model = (FmRadioStationModel) obj;
                return "1".equals(String.valueOf(model.getId()));
            }

            case 1:
            {
                FmRadioStationModel model = (FmRadioStationModel) obj;
                return "1".equals(String.valueOf(model.getId()));
            }

            case 2:
            {
                FmRadioStationModel model = (FmRadioStationModel) obj;
                return "1".equals(String.valueOf(model.getId()));
            }

            default:
            {
                FmRadioStationModel model = (FmRadioStationModel) obj;
                return "1".equals(String.valueOf(model.getId()));
            }
        }
    }
}
