// Stand-in for Play Core's AppUpdateService, with no Play Store behind it: an update request is
// answered with the update a test set in availableUpdate, or else with "no update available"
// (availability 1). Completing an update installs the downloaded one by announcing the install
// states INSTALLING (3) and INSTALLED (4), as the store's install status broadcasts do.
package app.update;

import android.content.Context;
import android.content.Intent;

import app.service.PlayCoreLogger;
import app.service.ServiceConnectionManager;

public final class UpdateService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AppUpdateService");
    public static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";

    public final Context context;
    public final ServiceConnectionManager connection = new ServiceConnectionManager();
    public AppUpdateInfo availableUpdate;

    public UpdateService(Context context) {
        this.context = context;
    }

    public AppUpdateInfo updateInfo() {
        AppUpdateInfo update = availableUpdate;
        return update != null ? update : new AppUpdateInfo(0, 1, 0, 0L, 0L, null, null, null, null);
    }

    public void announceInstallState(int status, String packageName) {
        Intent intent = new Intent(ACTION_INSTALL_STATUS);
        intent.setPackage(context.getPackageName());
        intent.putExtra("install.status", status);
        intent.putExtra("package.name", packageName);
        context.sendBroadcast(intent);
    }
}
