// Stand-in for a library helper that fades a view with a value animator
// (DeferredAction 12): its state (1 running, 2 shown, 3 fading out) and the animator.
package anim;

import android.animation.ValueAnimator;

public class PulseAnimator {
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
