// Stand-in for androidx.activity.OnBackPressedDispatcher: a(owner, callback) is addCallback, b()
// is onBackPressed(). The callbacks the code registers (q().a(owner, callback)) are
// app.navigation.BackPressHandler objects, the app's OnBackPressedCallback: the last
// enabled one added handles a back press, and with none a back press does the activity's own
// back handling. A callback goes when its owner is destroyed.
package androidx.activity;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    public final l_2 activity;
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(l_2 activity) {
        this.activity = activity;
    }

    public void a(androidx.lifecycle.r_2 owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().state == Lifecycle.DESTROYED) {
            return;
        }
        // The callback is added at once and kept until the owner is destroyed; androidx adds it
        // only while the owner is started and re-adds it last on each start.
        callbacks.add(callback);
        owner.getLifecycle().addListener(state -> {
            if (state == Lifecycle.DESTROYED) {
                callbacks.remove(callback);
            }
        });
    }

    public void b() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.activityBacked) {
                callback.handleBack();
                return;
            }
        }
        l_2.c(activity);
    }
}
