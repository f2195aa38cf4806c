package target;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's CustomTarget: receives the result of a load (onLoaded: a Drawable, or a
 * Bitmap after asBitmap) and is told when the load is cleared.
 */
public abstract class LoadTarget {

    public abstract void onLoaded(Object resource);

    public abstract void onCleared(Drawable placeholder);
}
