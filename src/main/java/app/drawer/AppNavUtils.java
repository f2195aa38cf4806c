/*
 * Static platform helpers; overrideTransition gives an activity a fade-in, fade-out transition
 * over a background color.
 */
package app.drawer;

import android.adservices.measurement.DeletionRequest;

import android.app.Activity;

public abstract class AppNavUtils {

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void overrideTransition(Activity activity, int backgroundColor) {
        // Type 0 is the open transition; this overload needs API level UPSIDE_DOWN_CAKE, which
        // callers check.
        activity.overrideActivityTransition(0, android.R.anim.fade_in, android.R.anim.fade_out, backgroundColor);
    }

    public static void noOp() {}

    public static void doNothing() {}
}
