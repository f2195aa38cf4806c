// Stand-in for androidx.core.view.ViewCompat's static view maps (the code reads them as
// viewMap and entries; both are one map).
package compat;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap entries = viewMap;

    private ViewCompatStore() {
    }
}
