// Stand-in for androidx.lifecycle.LifecycleOwner: activities, fragments and fragment views.
package androidx.lifecycle;

public interface r_2 {
    Lifecycle getLifecycle();
}
