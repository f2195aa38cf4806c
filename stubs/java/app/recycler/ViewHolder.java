// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (the code names it
// app.recycler.ViewHolder, recycler.ViewHolder and widget.ViewHolder): one row view and the
// position it shows.
package app.recycler;

import android.view.View;

public class ViewHolder {
    public final View itemView;
    public int position = -1;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /**
     * Returns the stored field; RecyclerView instead asks the owning view, applying pending
     * updates.
     */
    public final int getAdapterPosition() {
        return position;
    }

    public final int getPosition() {
        return position;
    }

    /** getBindingAdapterPosition under its short name. */
    public final int c() {
        return position;
    }
}
