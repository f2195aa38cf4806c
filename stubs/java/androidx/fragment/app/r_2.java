// Stand-in for androidx.fragment.app.Fragment (the code also names it Fragment).
// Its manager moves it through its states and makes the calls subclasses override, each under
// its short name and, where the code uses one, its long name: E/onAttach, F/onCreate,
// G onCreateView, Q onViewCreated, O onStart, M onResume, L onPause, P onStop,
// I/onDestroyView, H/onDestroy. X is the "super was called" flag the overrides set.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import java.util.UUID;

public class r_2 implements androidx.lifecycle.r_2, ViewModelStore.Owner {
    public final String who = UUID.randomUUID().toString();
    public Bundle A;
    public Bundle mArguments;
    public r_2 P;
    public r_2 mParentFragment;
    /**
     * Never reset or checked here; AndroidX clears the flag before each lifecycle call and throws
     * SuperNotCalledException when an override skipped super.
     */
    public boolean X;

    /** The manager that holds this fragment, and the one that holds its children. */
    public H_2 manager;
    public H_2 children;
    public g.h host;
    public int state = H_2.INITIALIZING;
    public int containerId;
    public ViewGroup container;
    public String tag;
    public boolean added;
    public boolean removing;
    public boolean fromLayout;
    public View view;
    public LayoutInflater inflater;
    public FragmentViewLifecycleOwner viewOwner;
    public final Lifecycle lifecycle = new Lifecycle();
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public r_2() {
    }

    public void Y(Bundle arguments) {
        A = arguments;
        mArguments = arguments;
    }

    public void setArguments(Bundle arguments) {
        Y(arguments);
    }

    public g.h p() {
        return host;
    }

    public g.h getActivity() {
        return host;
    }

    public g.h T() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context r() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context U() {
        return T();
    }

    public Resources v() {
        return U().getResources();
    }

    public Resources getResources() {
        return v();
    }

    /** The manager of this fragment's children. */
    public H_2 q() {
        if (children == null) {
            children = new H_2(host, this);
            children.state = state;
        }
        return children;
    }

    /** The layout inflater for this fragment's views: its container views hold child fragments. */
    public LayoutInflater s() {
        if (inflater == null) {
            inflater = T().getLayoutInflater().cloneInContext(host);
            inflater.setFactory2(q());
        }
        return inflater;
    }

    public FragmentViewLifecycleOwner w() {
        return viewOwner;
    }

    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        return viewOwner;
    }

    public View V() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public boolean z() {
        return host != null && added;
    }

    public void Z(Intent intent) {
        T().startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public void E(Context context) {
        X = true;
    }

    public void onAttach(Context context) {
        E(context);
    }

    public void F(Bundle savedInstanceState) {
        X = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        F(savedInstanceState);
    }

    public View G(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void Q() {
    }

    public void O() {
        X = true;
    }

    public void M() {
        X = true;
    }

    public void L() {
        X = true;
    }

    public void P() {
        X = true;
    }

    public void I() {
        X = true;
    }

    public void onDestroyView() {
        I();
    }

    public void H() {
        X = true;
    }

    public void onDestroy() {
        H();
    }

    /** onActivityResult. */
    public void D(int requestCode, int resultCode, Intent data) {
    }

    // The steps of the state machine, called by the manager one state at a time.

    void performAttach(H_2 manager) {
        // A fragment added again after it was removed starts a new lifecycle.
        if (lifecycle.state == Lifecycle.DESTROYED) {
            lifecycle.state = Lifecycle.INITIALIZED;
        }
        this.manager = manager;
        host = manager.activity;
        P = manager.parent;
        mParentFragment = P;
        onAttach(host);
        // The saved state is always null here, while AndroidX passes the restored state when the
        // fragment is recreated.
        onCreate(null);
        state = H_2.CREATED;
        lifecycle.setState(Lifecycle.CREATED);
        if (children != null) {
            children.dispatch(H_2.CREATED);
        }
    }

    void performCreateView() {
        if (container == null && containerId != 0) {
            container = manager.findContainer(containerId);
        }
        viewOwner = new FragmentViewLifecycleOwner();
        view = G(s(), container);
        state = H_2.VIEW_CREATED;
        if (view == null) {
            viewOwner = null;
            return;
        }
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
        onViewMade();
        Q();
        viewOwner.lifecycle.setState(Lifecycle.CREATED);
        if (children != null) {
            children.dispatch(H_2.VIEW_CREATED);
        }
    }

    /** Called with the new view, before onViewCreated. */
    void onViewMade() {
    }

    void performStart() {
        O();
        state = H_2.STARTED;
        lifecycle.setState(Lifecycle.STARTED);
        if (viewOwner != null) {
            viewOwner.lifecycle.setState(Lifecycle.STARTED);
        }
        if (children != null) {
            children.dispatch(H_2.STARTED);
        }
    }

    void performResume() {
        M();
        state = H_2.RESUMED;
        lifecycle.setState(Lifecycle.RESUMED);
        if (viewOwner != null) {
            viewOwner.lifecycle.setState(Lifecycle.RESUMED);
        }
        if (children != null) {
            children.dispatch(H_2.RESUMED);
        }
    }

    void performPause() {
        if (children != null) {
            children.dispatch(H_2.STARTED);
        }
        if (viewOwner != null) {
            viewOwner.lifecycle.setState(Lifecycle.STARTED);
        }
        lifecycle.setState(Lifecycle.STARTED);
        L();
        state = H_2.STARTED;
    }

    void performStop() {
        if (children != null) {
            children.dispatch(H_2.VIEW_CREATED);
        }
        if (viewOwner != null) {
            viewOwner.lifecycle.setState(Lifecycle.CREATED);
        }
        lifecycle.setState(Lifecycle.CREATED);
        P();
        state = H_2.VIEW_CREATED;
    }

    void performDestroyView() {
        if (children != null) {
            children.dispatch(H_2.CREATED);
        }
        if (viewOwner != null) {
            viewOwner.lifecycle.setState(Lifecycle.DESTROYED);
        }
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        viewOwner = null;
        state = H_2.CREATED;
    }

    void performDestroy() {
        if (children != null) {
            children.dispatch(H_2.INITIALIZING);
        }
        lifecycle.setState(Lifecycle.DESTROYED);
        onDestroy();
        viewModelStore.clear();
        state = H_2.INITIALIZING;
        host = null;
        inflater = null;
    }
}
