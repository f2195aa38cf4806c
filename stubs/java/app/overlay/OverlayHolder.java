// Stand-in for RecyclerView's FastScroller as its fade animator sees it (AnimatorUpdateDispatcher's
// default kind): the thumb and track drawables whose alpha fades, and the list view redrawn.
package app.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

public class OverlayHolder {
    public Drawable primaryView;
    public Drawable secondaryView;
    public View canvasView;
}
