// Stand-in for ViewCompat.getWindowInsetsController on Android 11 and later: a controller for
// the view's window, or null when the view has no window controller.
package compat;

import android.view.View;

public final class InsetsHelperApi30 {
    private InsetsHelperApi30() {
    }

    public static WindowInsetsHelper of(View view) {
        return view.getWindowInsetsController() == null ? null : new WindowInsetsHelper(null, view);
    }
}
