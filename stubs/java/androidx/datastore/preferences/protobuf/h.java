// Stand-in for material's ViewOffsetHelper, which this class also holds: it
// keeps a view's laid-out top (a) and left (b) and the top offset (c) to keep applied to the
// view (d); a() applies it.
package androidx.datastore.preferences.protobuf;

import android.view.View;

public final class h {
    public int a;
    public int b;
    public int c;
    public Object d;

    /**
     * Unlike ViewOffsetHelper, no left offset is applied here.
     */
    public void a() {
        View view = (View) d;
        view.offsetTopAndBottom(c - (view.getTop() - a));
    }
}
