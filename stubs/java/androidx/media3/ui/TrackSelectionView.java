// Stand-in for the media3 TrackSelectionView: rows to disable tracks (x), use the default (y) or
// pick tracks. A holds the track groups, B the overrides by group, C allows adaptive selection, D
// multiple overrides, G is the disabled flag; a() checks the rows to match.
package androidx.media3.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackSelectionView extends LinearLayout {
    public final ArrayList<Object> A = new ArrayList<>();
    public final HashMap<Object, Object> B = new HashMap<>();
    public boolean C;
    public boolean D;
    public boolean G;
    public final CheckedTextView x;
    public final CheckedTextView y;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        x = new CheckedTextView(context);
        y = new CheckedTextView(context);
        addView(x);
        addView(y);
    }

    public void a() {
        x.setChecked(G);
        y.setChecked(!G && B.isEmpty());
    }
}
