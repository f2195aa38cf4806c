// Stand-in for Google Analytics for Firebase's OnEventListener: told of each event logged.
package analytics;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
