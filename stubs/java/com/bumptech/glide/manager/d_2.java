// Stand-in for Sentry's first-draw listener under a name in this package
// (TaskRunnable 3): the view it watches (v) and the frame state it marks drawn (w: its drawn flag
// w and its pending callbacks v).
package com.bumptech.glide.manager;

import android.view.View;

import java.util.ArrayList;

public final class d_2 {
    public final View v;
    public final State w = new State();

    public d_2(View view) {
        this.v = view;
    }

    public static final class State {
        public boolean w;
        public final ArrayList<Runnable> v = new ArrayList<>();
    }
}
