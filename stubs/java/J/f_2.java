// Stand-in for androidx.core.splashscreen.SplashScreen (the implementation
// used before Android 12): a() installs it, b(condition) keeps the splash screen on screen
// (the activity's first frame is held back) while the condition says so.
package J;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class f_2 {
    /** Stand-in for SplashScreen.KeepOnScreenCondition. */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public final Activity activity;
    public KeepOnScreenCondition condition;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empty here, whereas the library's install reads the splash attributes and switches the
     * activity to its post-splash theme.
     */
    public void a() {
    }

    public void b(KeepOnScreenCondition condition) {
        this.condition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (f_2.this.condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
