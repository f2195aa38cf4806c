// Stand-in for androidx.core.content.ContextCompat (the code names it B.CompatContext, and also
// content.ContextColors, services.SystemServices and app.compat.ContextCompatUtils).
package B;

import android.content.Context;

public final class CompatContext {
    private CompatContext() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Unlike ContextCompat, a null permission is not rejected before the framework call.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** The context for device-protected storage. */
    public static Context deviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static <T> T get(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
