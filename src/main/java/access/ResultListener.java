package access;

import android.view.View;

/**
 * An interface of a library the shrunk build merged into ComponentDelegate: a pager's "next"
 * button handler (true when the click is handled).
 */
public interface ResultListener {
    boolean scrollToNextPage(View v);
}
