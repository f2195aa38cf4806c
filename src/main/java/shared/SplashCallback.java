package shared;

import J.f_2;

import com.quatanix.ehr.ui.activities.main.MainActivity;

/**
 * The system splash screen's keep-on-screen condition (kind 26, the start screen). The start
 * screen draws its own splash (logo, Continue), so the system one leaves at the first frame.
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
        return false;
    }
}
