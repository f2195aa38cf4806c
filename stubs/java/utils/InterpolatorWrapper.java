// Stand-in for the interpolator adapter the code wraps Material's curves in: it answers what the
// wrapped interpolator answers.
package utils;

import android.animation.TimeInterpolator;

public final class InterpolatorWrapper implements TimeInterpolator {
    public final TimeInterpolator interpolator;

    public InterpolatorWrapper(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
