// Stand-in for a layout that keeps the window insets it was given (insetTop, insetLeft,
// insetRight) and applies them as its padding (applyInsets()).
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsLayout extends FrameLayout {
    public int insetTop;
    public int insetLeft;
    public int insetRight;

    public InsetsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyInsets() {
        setPadding(insetLeft, insetTop, insetRight, getPaddingBottom());
    }
}
