// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup: the menus it shows and the
// handler its submenu hover callbacks are posted to.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CascadingMenuPopup {
    public final ArrayList showingMenus = new ArrayList();
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
}
