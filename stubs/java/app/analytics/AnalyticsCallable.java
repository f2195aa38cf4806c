// Stand-in for Google Analytics for Firebase's getAppInstanceId callable (kind 1), run on the
// analytics executor: answers the measurement client's app instance id.
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final int kind;
    public final FirebaseAnalytics analytics;

    public AnalyticsCallable(int kind, FirebaseAnalytics analytics) {
        this.kind = kind;
        this.analytics = analytics;
    }

    @Override
    public Object call() {
        return analytics.a.getAppInstanceId();
    }
}
