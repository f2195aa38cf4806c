// Stand-in for the Android 12 implementation of androidx.core.splashscreen.SplashScreen: the
// platform draws the splash screen; a() moves the activity on to its post-splash theme (the
// attribute postSplashScreenTheme of its theme), when it has one.
package J;

import android.app.Activity;
import android.util.TypedValue;

public class e extends f_2 {
    public e(Activity activity) {
        super(activity);
    }

    @Override
    public void a() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
