/*
 * Releases the system splash at the first frame it asks about, after starting the activity's
 * loading through dismissMessage.
 */
package shared;

import J.f_2;

import com.quatanix.ehr.ui.activities.main.MainActivity;

/**
 * The system splash screen's keep-on-screen condition (kind 26, the start screen), asked before
 * each frame. The start screen draws its own splash (logo, progress, Continue when a request
 * failed) and opens in its loading state, so at its first frame it starts loading, as a Continue
 * click does (dismissMessage(null) does that once), and lets the system splash go.
 */
public final class SplashCallback implements f_2.KeepOnScreenCondition {
    public final int kind;
    public final MainActivity activity;

    public SplashCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Each frame checks dismissing, so dismissMessage(null) runs only on frames where the flag
        // is still false.
        if (!activity.dismissing) {
            activity.dismissMessage(null);
        }
        // Always false, so the system splash never stays past the frame that asked.
        return false;
    }
}
