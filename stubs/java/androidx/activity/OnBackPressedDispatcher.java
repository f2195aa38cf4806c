// Stand-in for androidx.activity.OnBackPressedDispatcher: b() is onBackPressed(). The callbacks
// the code registers (q().a(owner, callback)) are app.navigation.BackPressHandler objects, the
// app's merged OnBackPressedCallback; with none registered a back press does the activity's own
// back handling.
package androidx.activity;

public final class OnBackPressedDispatcher {
    public final l_2 activity;

    public OnBackPressedDispatcher(l_2 activity) {
        this.activity = activity;
    }

    public void b() {
        l_2.c(activity);
    }
}
