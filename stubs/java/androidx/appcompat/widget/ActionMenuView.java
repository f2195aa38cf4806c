// Stand-in for androidx.appcompat.widget.ActionMenuView: the menu row of a toolbar, with its
// presenter (O), its menu callback (Q) and its item click listener (V).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menu.MenuCallback;
import widget.ActionMenuPresenter;
import widget.OnMenuItemClickListener;

public class ActionMenuView extends LinearLayoutCompat {
    public ActionMenuPresenter O;
    public MenuCallback Q;
    public OnMenuItemClickListener V;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
