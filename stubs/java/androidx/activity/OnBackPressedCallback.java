// Stand-in for androidx.activity.OnBackPressedCallback: activityBacked is isEnabled(), callbacks
// the cancellables; handleBack() is handleOnBackPressed(). The app's one subclass is
// app.navigation.BackPressHandler.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public boolean activityBacked;
    public CopyOnWriteArrayList callbacks;

    public abstract void handleBack();
}
