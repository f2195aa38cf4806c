// Stand-in for androidx.fragment.app.BackStackRecord, a fragment transaction (the code also
// names it a_2): h(id, fragment) replaces what a container shows, q allows reordering, and
// d(allowStateLoss) commits. The manager runs it after the current message.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    static final int ADD = 1;
    static final int REPLACE = 2;
    static final int REMOVE = 3;

    public final H_2 manager;
    /**
     * Stored but never read here, unlike AndroidX, where allowing reordering lets the manager
     * optimize the operations.
     */
    public boolean q;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(H_2 manager) {
        this.manager = manager;
    }

    public BackStackRecord add(int containerId, r_2 fragment, String tag) {
        fragment.containerId = containerId;
        fragment.container = null;
        fragment.tag = tag;
        ops.add(new Object[] {ADD, fragment});
        return this;
    }

    /** Adds the fragment with its view in this container (the pager's pages). */
    public BackStackRecord add(ViewGroup container, r_2 fragment) {
        fragment.containerId = container.getId();
        fragment.container = container;
        ops.add(new Object[] {ADD, fragment});
        return this;
    }

    /** replace: removes what the container shows, then adds the fragment. */
    public BackStackRecord h(int containerId, r_2 fragment) {
        fragment.containerId = containerId;
        fragment.container = null;
        ops.add(new Object[] {REPLACE, fragment});
        return this;
    }

    public BackStackRecord remove(r_2 fragment) {
        ops.add(new Object[] {REMOVE, fragment});
        return this;
    }

    /**
     * allowStateLoss is ignored and recommitting is accepted here; AndroidX's commit throws on a
     * second commit or, without allowing state loss, after state is saved.
     */
    public int d(boolean allowStateLoss) {
        manager.enqueue(this);
        return -1;
    }

    void run() {
        for (Object[] op : ops) {
            r_2 fragment = (r_2) op[1];
            if ((int) op[0] == REPLACE) {
                // What the container shows when the transaction runs goes first.
                for (r_2 shown : new ArrayList<>(manager.c.added)) {
                    if (shown.containerId == fragment.containerId && shown != fragment) {
                        manager.removeFragment(shown);
                    }
                }
            }
            if ((int) op[0] != REMOVE) {
                manager.addFragment(fragment);
            } else if (fragment.added) {
                manager.removeFragment(fragment);
            }
        }
    }
}
