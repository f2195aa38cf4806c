// Stand-in for ViewCompat.requestApplyInsets: asks for the window insets to be sent again.
package compat;

import android.view.View;

public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static void dispatch(View view) {
        view.requestApplyInsets();
    }
}
