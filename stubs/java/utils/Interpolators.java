// Stand-in for material's AnimationUtils / motion interpolators: the standard (fast out, slow in)
// and emphasized curves, and the framework's accelerate-decelerate curve.
package utils;

import android.graphics.Path;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();
    public static final PathInterpolator STANDARD = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public static final PathInterpolator EMPHASIZED = new PathInterpolator(emphasizedPath());

    private static Path emphasizedPath() {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(0.05f, 0.0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1.0f, 1.0f, 1.0f);
        return path;
    }
}
