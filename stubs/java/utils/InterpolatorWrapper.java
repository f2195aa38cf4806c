// Stand-in for the interpolator wrapper material puts around a framework interpolator so a
// ValueAnimator can use it: it answers what the wrapped curve answers.
package utils;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements TimeInterpolator {
    public final Interpolator interpolator;

    public InterpolatorWrapper(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
