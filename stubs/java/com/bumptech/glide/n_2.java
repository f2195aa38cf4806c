package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's RequestManager: starts building a load. load and p take the model (a URL
 * string, an S1.ImageSource or a Uri) of a load that ends in a Drawable; m starts one that ends in
 * a Bitmap (asBitmap).
 */
public final class n_2 {
    public final Glide glide;
    /** The lifecycle the manager adds itself to (SwitchRunnable 28). */
    public final com.bumptech.glide.manager.Lifecycle x = new com.bumptech.glide.manager.Lifecycle();

    public n_2(Glide glide) {
        this.glide = glide;
    }

    public l_2 load(Object model) {
        return new l_2(glide, Drawable.class).D(model);
    }

    public l_2 p(Object model) {
        return load(model);
    }

    public l_2 m() {
        return new l_2(glide, Bitmap.class);
    }
}
