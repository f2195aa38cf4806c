// Stand-in for androidx.core's soft keyboard request (kind 8): once posted on the focused view, it
// asks for the keyboard on that view.
package actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class PostedAction implements Runnable {
    public final int kind;
    public final View view;

    public PostedAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
