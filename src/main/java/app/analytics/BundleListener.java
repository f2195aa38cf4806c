/*
 * Callback contract that receives an analytics event as an Android Bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface BundleListener {
    void onBundleEvent(Bundle bundle);
}
