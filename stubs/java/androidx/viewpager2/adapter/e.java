// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a
// frame that hosts the fragment createFragment(position) returns, added to the activity's or
// the parent fragment's manager. A page whose fragment changed gets the new one; n() removes
// the fragments of pages that are gone (k holds that back while set).
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.H_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class e extends RecyclerAdapter {
    public final H_2 manager;
    public boolean k;
    public ViewPager2 pager;
    /** The fragment each page frame hosts. */
    public final HashMap<ViewGroup, r_2> hosted = new HashMap<>();

    public e(g.h activity) {
        this.manager = activity.x();
    }

    public e(r_2 fragment) {
        this.manager = fragment.q();
    }

    public abstract r_2 createFragment(int position);

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(frame);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup frame = (ViewGroup) holder.itemView;
        // createFragment runs on every bind here, unlike FragmentStateAdapter, which calls it only
        // when it holds no fragment for the page's item id and otherwise reuses the one it kept.
        r_2 fragment = createFragment(position);
        r_2 shown = hosted.get(frame);
        if (shown == fragment) {
            return;
        }
        BackStackRecord transaction = new BackStackRecord(manager);
        if (shown != null) {
            transaction.remove(shown);
        }
        // A fragment that moved to another page leaves its old frame first.
        for (ViewGroup other : new ArrayList<>(hosted.keySet())) {
            if (hosted.get(other) == fragment) {
                hosted.remove(other);
                transaction.remove(fragment);
            }
        }
        hosted.put(frame, fragment);
        transaction.add(frame, fragment);
        transaction.d(false);
    }

    /** Removes the fragments of page frames no longer in the pager. */
    public void n() {
        if (k || pager == null) {
            return;
        }
        BackStackRecord transaction = null;
        for (ViewGroup frame : new ArrayList<>(hosted.keySet())) {
            if (frame.getParent() == null) {
                if (transaction == null) {
                    transaction = new BackStackRecord(manager);
                }
                transaction.remove(hosted.remove(frame));
            }
        }
        if (transaction != null) {
            transaction.d(false);
        }
    }

    public void onAttachedToPager(ViewPager2 pager) {
        this.pager = pager;
    }

    public void onDetachedFromPager() {
        BackStackRecord transaction = new BackStackRecord(manager);
        for (r_2 fragment : hosted.values()) {
            transaction.remove(fragment);
        }
        hosted.clear();
        transaction.d(false);
        pager = null;
    }
}
