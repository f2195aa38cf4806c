package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.SingleRequest;

import d2.c_2;

import imaging.ImageOptions;

import target.LoadTarget;

/**
 * Stand-in for Glide's RequestBuilder (also called as RequestBuilder): one load being described.
 * D and load set the model, e and diskCacheStrategy the cache options, and into, B and C start it
 * on an ImageView or a custom LoadTarget.
 */
public final class l_2 {
    public final Glide glide;
    /** Drawable, or Bitmap after asBitmap. */
    public final Class transcodeClass;
    public Object model;
    /** Without options the fetched data is cached, as with ImageOptions.DEFAULT. */
    public ImageOptions options = ImageOptions.DEFAULT;

    public l_2(Glide glide, Class transcodeClass) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
    }

    public l_2 D(Object model) {
        this.model = model;
        return this;
    }

    public l_2 e(ImageOptions options) {
        this.options = options;
        return this;
    }

    public l_2 diskCacheStrategy(ImageOptions options) {
        return e(options);
    }

    /** An option whose kind the code does not show; the stand-in changes nothing for it. */
    public l_2 t() {
        return this;
    }

    /**
     * Glide's into(ImageView) checks for the main thread and a null view and adds a crop or fit
     * transform from the view's scale type; this stub does none of these and shows the image as
     * decoded.
     */
    public void B(ImageView view) {
        start(view, this);
    }

    public void into(ImageView view) {
        B(view);
    }

    /** Starts the load on target with the model and options of builder. */
    public void C(LoadTarget target, l_2 builder) {
        start(target, builder);
    }

    /**
     * A target shows one load at a time: the same load again on a target that has it running or
     * done is begun again, any other replaces and clears it.
     */
    private void start(Object target, l_2 builder) {
        SingleRequest request = new SingleRequest(glide, builder.model, builder.transcodeClass, builder.options, target);
        c_2 previous = glide.requests.get(target);
        if (previous != null) {
            if (previous.l(request) && (previous.isRunning() || previous.k())) {
                previous.i();
                return;
            }
            previous.clear();
        }
        glide.requests.put(target, request);
        request.i();
    }
}
