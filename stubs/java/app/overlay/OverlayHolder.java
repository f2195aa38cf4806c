// Stand-in for the holder a material fade animation works on (AnimatorUpdateDispatcher's last
// case): two drawables faded together and the view that draws them, invalidated on each frame.
package app.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class OverlayHolder {
    public final Drawable primaryView;
    public final Drawable secondaryView;
    public final View canvasView;

    public OverlayHolder(Drawable primaryView, Drawable secondaryView, View canvasView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.canvasView = canvasView;
    }
}
