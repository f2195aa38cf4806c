// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's
// view, from onViewCreated to onDestroyView; w() returns it.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

public final class FragmentViewLifecycleOwner implements androidx.lifecycle.r_2 {
    public final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
