// Stand-in for androidx.activity.ComponentActivity: an activity that is a
// lifecycle and view-model owner, dispatches back presses (q()) and registers activity-result
// launchers (F counts the keys, G is the registry).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.atomic.AtomicInteger;

public class l_2 extends Activity implements androidx.lifecycle.r_2, ViewModelStore.Owner {
    public final AtomicInteger F = new AtomicInteger();
    public final ActivityResultRegistry G = new ActivityResultRegistry(this);
    public final Lifecycle lifecycle = new Lifecycle();
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher(this);

    /** Lifecycle events are sent after the activity's own onCreate, onStart and onResume, and
     * before its onPause, onStop and onDestroy, as the platform's post and pre callbacks run. */
    public l_2() {
        // This relies on the API 29 per-activity callbacks, so no lifecycle event fires on older
        // versions; androidx's ComponentActivity falls back to a ReportFragment there.
        registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycle.setState(Lifecycle.CREATED);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycle.setState(Lifecycle.STARTED);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycle.setState(Lifecycle.RESUMED);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycle.setState(Lifecycle.STARTED);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycle.setState(Lifecycle.CREATED);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycle.setState(Lifecycle.DESTROYED);
                if (!isChangingConfigurations()) {
                    viewModelStore.clear();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public OnBackPressedDispatcher q() {
        return backPressedDispatcher;
    }

    /** The platform's own back handling (finishing the activity), past the dispatcher. */
    public static void c(l_2 activity) {
        activity.finishOnBack();
    }

    void finishOnBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        backPressedDispatcher.b();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super is always called first; androidx calls super only for a code its registry does not
        // own, and it also routes onActivityResult, which this stub does not override.
        G.dispatchPermissions(requestCode, permissions, grantResults);
    }
}
