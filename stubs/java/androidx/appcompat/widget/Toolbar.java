// Stand-in for androidx.appcompat.widget.Toolbar: a bar holding its menu row (v) and the menu
// providers of its host (e0).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

/**
 * androidx's Toolbar extends ViewGroup with its own layout, while this one lays out its children
 * as a FrameLayout.
 */
public class Toolbar extends FrameLayout {
    public ActionMenuView v;
    public app.widgets.ExpandedActionViewPresenter j0;
    public final MenuHostHelper e0 = new MenuHostHelper();

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
