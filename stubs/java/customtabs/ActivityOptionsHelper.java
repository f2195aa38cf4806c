// Stand-in for the custom tabs helper (Android 14 and later) that says whether the launching
// app's identity is shared with the browser.
package customtabs;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static void configure(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}
