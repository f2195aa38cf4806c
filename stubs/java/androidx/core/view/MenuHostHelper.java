// Stand-in for androidx.core.view.MenuHostHelper: the menu providers (x) of a menu host.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList x = new CopyOnWriteArrayList();
}
