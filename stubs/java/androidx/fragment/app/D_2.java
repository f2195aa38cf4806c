// Stand-in for the activity-result contracts (ActivityResultContracts), a class with a kind:
// kind 2 requests one runtime permission and gives a Boolean, true if granted.
package androidx.fragment.app;

import android.content.pm.PackageManager;

import androidx.activity.l_2;
import androidx.activity.result.c_2;

public final class D_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    public void launch(l_2 activity, c_2 launcher, Object input) {
        String permission = (String) input;
        // Already granted: the answer is known without asking.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            launcher.callback.e(Boolean.TRUE);
            return;
        }
        activity.requestPermissions(new String[] {permission}, launcher.requestCode);
    }

    public Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
