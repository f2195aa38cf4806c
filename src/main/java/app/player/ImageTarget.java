/*
 * Receives a loaded Drawable and puts it on one of three screens, chosen by kind; target is cast
 * to the matching fragment or holder. Kind 1 and the default hand the drawable to a TaskRunnable
 * posted on imageView1, so the view work runs later from that view's queue. Kind 0 sets and
 * resizes the cover image directly. Each branch first checks that its binding or r() result is
 * present.
 */
package app.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.media.ui.MainLayoutViews;
import app.tasks.TaskRunnable;

import player.MediaControllerHolder;
import player.PlayerFragment;

import target.LoadTarget;

import logging.Logger2;

/**
 * A {@link LoadTarget} that shows a loaded drawable on the playback or player screen.
 */
public final class ImageTarget extends LoadTarget {
    /**
     * 0 selects PlaybackFragment, 1 selects PlayerFragment, and any other value selects
     * MediaControllerHolder.
     */
    public final int kind;
    public final Object target;

    public ImageTarget(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }


    /**
     * Clearing leaves the views as they are.
     */
    @Override
    public final void onCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoaded(Object source) {
        switch (this.kind) {
            case 1:
                Drawable imageFile = (Drawable) source;

                PlayerFragment fragment = (PlayerFragment) this.target;
                MainLayoutViews views = fragment.binding;

                // Posting defers the update until imageView1 runs its queued work. With no
                // binding, the drawable is dropped.
                if (views != null) {
                    TaskRunnable loader = new TaskRunnable(this, 4, imageFile);
                    views.imageView1.post(loader);
                }

                break;

            case 0:
                Drawable bitmap = (Drawable) source;

                PlaybackFragment playback = (PlaybackFragment) this.target;
                if (playback.r() != null) {

                    // Making the width a float forces floating-point division, so a 400×600 image
                    // gives a ratio of 1.5 instead of integer 1.
                    float width1 = bitmap.getIntrinsicWidth();
                    float ratio2 = bitmap.getIntrinsicHeight() / width1;

                    // Example: with widthPixels 1080 and 20dp converting to 60px, the usable width
                    // is 960, so a ratio of 1.5 gives a height of 1440.
                    Context applicationContext = playback.r().getApplicationContext();
                    // Screen width minus 20dp on each side, scaled by the image's aspect ratio.
                    int newHeight = (int) (((int) (float) applicationContext.getResources().getDisplayMetrics().widthPixels
                            - Logger2.dpToPx(playback.r().getApplicationContext(), 20)
                            - Logger2.dpToPx(playback.r().getApplicationContext(), 20)) * ratio2);

                    ((ImageView)playback.binding.coverImage).setImageDrawable(bitmap);

                    // The new height is written into the existing params, which are then set back
                    // on the view so it is laid out at that height.
                    ViewGroup.LayoutParams layoutParams1 = ((ImageView) playback.binding.coverImage).getLayoutParams();
                    layoutParams1.height = newHeight;

                    ((ImageView) playback.binding.coverImage).setLayoutParams(layoutParams1);
                }

                break;

            default:

                Drawable resource = (Drawable) source;

                // Reuses the views variable from kind 1, but reads the binding through the
                // holder's fragment.
                MediaControllerHolder holder = (MediaControllerHolder) this.target;
                views = holder.fragment.binding;

                if (views != null) {
                    TaskRunnable loader = new TaskRunnable(this, 5, resource);
                    views.imageView1.post(loader);
                }

        }
    }

    private void showPlaceholder(Drawable placeholder) { }

    private void showError(Drawable error) { }

    private void showLoading(Drawable placeholder) { }
}
