// Stand-in for androidx.core.view.WindowInsetsControllerCompat, as the code uses it to show the
// soft keyboard for a view: controller.show().
package compat;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class WindowInsetsHelper {
    /** Shows the input method for the view. */
    public final class Controller {
        public void show() {
            WindowInsetsController insets = window != null ? window.getInsetsController() : view.getWindowInsetsController();
            if (insets != null) {
                insets.show(WindowInsets.Type.ime());
                return;
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    public final Window window;
    public final View view;
    public final Controller controller = new Controller();

    public WindowInsetsHelper(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
