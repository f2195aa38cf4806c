// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (the code names it
// app.recycler.RecyclerAdapter, recycler.RecyclerAdapter and widget.RecyclerAdapter). A
// subclass counts, creates and binds rows; a data change (c(), notifyDataSetChanged(),
// refresh(), observable.notify...) makes the lists showing it lay their rows out again.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerAdapter {
    /** The lists showing this adapter, told of each change. */
    public static final class Observable {
        public final ArrayList<RecyclerView> observers = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView list : new ArrayList<>(observers)) {
                list.onDataChanged();
            }
        }

        /**
         * A single item's change or removal is passed on as a full data change here, whereas
         * RecyclerView's adapter reports just that item, so only it is rebound or animated.
         */
        public void notifyItemRemoved(int position) {
            notifyChanged();
        }

        public void notifyItemChanged(int position) {
            notifyChanged();
        }
    }

    public final Observable observable = new Observable();

    public abstract int getItemCount();

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public final void c() {
        observable.notifyChanged();
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void refresh() {
        observable.notifyChanged();
    }
}
