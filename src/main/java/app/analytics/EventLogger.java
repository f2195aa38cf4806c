/*
 * Contract for logging a named analytics event along with its Bundle of parameters.
 */
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle bundle);
}
