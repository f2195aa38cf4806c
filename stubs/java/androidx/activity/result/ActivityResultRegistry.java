// Stand-in for androidx.activity.result.ActivityResultRegistry of an activity: c() registers a
// contract and callback under a key and returns its launcher; a launch asks the platform and
// the platform's answer goes to the callback.
package androidx.activity.result;

import android.util.SparseArray;

import androidx.activity.l_2;

import java.util.HashMap;

public final class ActivityResultRegistry {
    static final int FIRST_REQUEST_CODE = 0x10000;

    public final l_2 activity;
    final HashMap<String, c_2> byKey = new HashMap<>();
    final SparseArray<c_2> byCode = new SparseArray<>();

    public ActivityResultRegistry(l_2 activity) {
        this.activity = activity;
    }

    public c_2 c(String key, androidx.lifecycle.r_2 owner, androidx.fragment.app.D_2 contract, b_2 callback) {
        // The owner is ignored, while androidx throws for an owner that has already started; codes
        // here count up from 0x10000 instead of being random.
        c_2 launcher = byKey.get(key);
        int code = launcher != null ? launcher.requestCode : FIRST_REQUEST_CODE + byKey.size();
        launcher = new c_2(this, code, contract, callback);
        byKey.put(key, launcher);
        byCode.put(code, launcher);
        return launcher;
    }

    void launch(c_2 launcher, Object input) {
        launcher.contract.launch(activity, launcher, input);
    }

    public void dispatchPermissions(int requestCode, String[] permissions, int[] grantResults) {
        c_2 launcher = byCode.get(requestCode);
        if (launcher != null) {
            launcher.callback.e(launcher.contract.parsePermissionResult(grantResults));
        }
    }
}
