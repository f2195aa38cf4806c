// Stand-in for a reversing interpolator: it runs the wrapped curve backwards, so a slide that
// shows a view plays in reverse and hides it.
package utils;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class HidingInterpolator implements TimeInterpolator {
    public final Interpolator interpolator;

    public HidingInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(1.0f - input);
    }
}
