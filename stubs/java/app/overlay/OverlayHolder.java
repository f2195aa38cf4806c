// Stand-in for the Material piece whose two overlay drawables fade together over the view that
// draws them, as AnimatorUpdateDispatcher's default case
// animates it; nothing in the app builds one.
package app.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

public class OverlayHolder {
    public final Drawable primaryView;
    public final Drawable secondaryView;
    public final View canvasView;

    public OverlayHolder(Drawable primaryView, Drawable secondaryView, View canvasView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.canvasView = canvasView;
    }
}
