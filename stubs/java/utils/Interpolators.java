// Stand-in for Material's motion interpolators (AnimationUtils / MotionUtils constants) under the
// name the code calls: the standard and emphasized easing curves.
package utils;

import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final TimeInterpolator STANDARD = new PathInterpolator(0.2f, 0f, 0f, 1f);
    public static final TimeInterpolator EMPHASIZED = new PathInterpolator(emphasized());
    public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();

    static Path emphasized() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f);
        return path;
    }
}
