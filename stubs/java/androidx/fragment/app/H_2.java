// Stand-in for androidx.fragment.app.FragmentManager (the code also names it
// FragmentManager). Holds the fragments of an activity (x()) or of a parent fragment (q()),
// moves them with its host's state, runs transactions (add, replace, remove) after the current
// message or at x(true), finds fragments by container id
// (A(id)), and as its inflater's factory creates the fragment a FragmentContainerView names.
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class H_2 implements LayoutInflater.Factory2 {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final g.h activity;
    public final r_2 parent;
    public final FragmentStore c = new FragmentStore();
    /** Fragments waiting for an activity result: who and request code. */
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final OnBackPressedDispatcher g;
    /** The manager's own back callback (the app's BackPressHandler, kind 1); unset, as no
     * transaction of the app puts anything on a back stack for it to pop. */
    public androidx.activity.OnBackPressedCallback h;
    final ArrayList<BackStackRecord> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    public int state = INITIALIZING;
    boolean executing;

    public H_2(g.h activity, r_2 parent) {
        this.activity = activity;
        this.parent = parent;
        this.g = activity == null ? null : activity.q();
    }

    /** findFragmentById: the last added fragment with that container or layout id. */
    public r_2 A(int id) {
        ArrayList<r_2> fragments = c.added;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** execPendingActions: runs the committed transactions now. */
    public boolean x(boolean allowStateLoss) {
        // A nested call returns false here, while AndroidX's execPendingActions throws
        // IllegalStateException when it is already executing transactions.
        if (executing) {
            return false;
        }
        boolean didSomething = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
                didSomething = true;
            }
        } finally {
            executing = false;
        }
        return didSomething;
    }

    /** popBackStackImmediate: runs the pending transactions; as no transaction of the app asks to
     * be put on the back stack, there is then nothing to pop. */
    public boolean M() {
        x(true);
        return false;
    }

    /** Offers a selected menu item to the fragments' managers; true if one handled it. */
    public boolean o() {
        // The item is neither passed nor offered to any fragment's own onOptionsItemSelected here,
        // unlike AndroidX, which offers it to each added fragment that has a menu.
        for (r_2 fragment : c.added) {
            if (fragment.children != null && fragment.children.o()) {
                return true;
            }
        }
        return false;
    }

    /** Lets the fragments' managers prepare the host's menu. */
    public void s() {
        // Likewise, no fragment's own onPrepareOptionsMenu is called here.
        for (r_2 fragment : c.added) {
            if (fragment.children != null) {
                fragment.children.s();
            }
        }
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        if (pending.size() == 1) {
            handler.post(() -> x(true));
        }
    }

    void addFragment(r_2 fragment) {
        // A second add is ignored here; AndroidX's FragmentStore throws IllegalStateException for
        // a fragment already added.
        if (!c.added.contains(fragment)) {
            c.added.add(fragment);
        }
        fragment.added = true;
        fragment.removing = false;
        moveToExpectedState(fragment);
    }

    void removeFragment(r_2 fragment) {
        fragment.removing = true;
        moveToExpectedState(fragment);
        c.added.remove(fragment);
        fragment.added = false;
    }

    /** The host's state, capped for fragments being removed and raised for layout fragments of
     * an activity. A fragment's layout fragments get their views after its onViewCreated (as the
     * real manager's dispatchViewCreated does), so that it can set them up first. */
    int expectedState(r_2 fragment) {
        if (fragment.removing) {
            return INITIALIZING;
        }
        if (fragment.fromLayout && state >= CREATED && parent == null) {
            return Math.max(state, VIEW_CREATED);
        }
        return state;
    }

    void moveToExpectedState(r_2 fragment) {
        int target = expectedState(fragment);
        while (fragment.state < target) {
            switch (fragment.state) {
                case INITIALIZING:
                    fragment.performAttach(this);
                    break;
                case CREATED:
                    fragment.performCreateView();
                    break;
                case VIEW_CREATED:
                    fragment.performStart();
                    break;
                default:
                    fragment.performResume();
            }
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case RESUMED:
                    fragment.performPause();
                    break;
                case STARTED:
                    fragment.performStop();
                    break;
                case VIEW_CREATED:
                    fragment.performDestroyView();
                    break;
                default:
                    fragment.performDestroy();
            }
        }
    }

    /** Moves every fragment to the new state of the host. */
    public void dispatch(int newState) {
        state = newState;
        for (r_2 fragment : new ArrayList<>(c.added)) {
            moveToExpectedState(fragment);
        }
        if (newState == INITIALIZING) {
            c.added.clear();
        }
    }

    ViewGroup findContainer(int id) {
        View root = parent != null ? parent.view : activity.getWindow().getDecorView();
        View container = root == null ? null : root.findViewById(id);
        return container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    /** Adds the fragment a container view names while the layout is inflated; a fragment already
     * added for that id (its view was destroyed) gets the new container. */
    void addFromLayout(FragmentContainerView container, String className, String tag) {
        r_2 fragment = A(container.getId());
        if (fragment != null && fragment.fromLayout) {
            fragment.container = container;
            moveToExpectedState(fragment);
            return;
        }
        try {
            fragment = (r_2) Class.forName(className, true, activity.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
        fragment.fromLayout = true;
        fragment.containerId = container.getId();
        fragment.container = container;
        fragment.tag = tag;
        addFragment(fragment);
    }

    @Override
    public View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
        // Only FragmentContainerView is built here; AndroidX's factory also creates fragments for
        // <fragment> tags.
        if (FragmentContainerView.class.getName().equals(name)) {
            return new FragmentContainerView(context, attrs, this);
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
