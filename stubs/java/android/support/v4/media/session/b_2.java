// Stand-in for a helper class of the support media package that also holds
// other small helpers: k(context) gives the preferences of the messaging proxy-notification
// settings, u(window, fits) is WindowCompat.setDecorFitsSystemWindows. It is also the type of
// the callback an emoji metadata loader reports to.
package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

public class b_2 {
    public static SharedPreferences k(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static void u(Window window, boolean decorFitsSystemWindows) {
        // This needs API 30, while WindowCompat falls back to system UI flags on older versions.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
