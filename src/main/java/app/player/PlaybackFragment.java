/*
 * Loads the cover of the current media item with Glide once the media controller future has
 * settled without error. getController reads the future without blocking, and refreshNowPlaying
 * uses it to start the load into an ImageTarget of kind 0 bound to this fragment.
 */
package app.player;


import androidx.fragment.app.r_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.l_2;

import app.media.ui.SharePopupBinding;

import futures.ErrorResult;

import logging.Logger2;

import media.ItemModel;

import session.ControllerFuture;
import session.MediaController;

/**
 * A playback page that shows the cover of the item now playing (DeferredAction 0 registers its
 * PlayerListener once the controller is ready; ImageTarget 0 sizes the cover to the screen).
 */
public class PlaybackFragment extends r_2 {
    public static final String TAG = "EHR | " + PlaybackFragment.class.getSimpleName();
    public SharePopupBinding binding;
    public ControllerFuture controllerFuture;

    /**
     * Gives null unless the future is done and holds no ErrorResult, so get() never blocks here;
     * an exception from get is logged and also gives null.
     */
    public final MediaController getController() {
        if (controllerFuture == null || !controllerFuture.isDone() || controllerFuture.value instanceof ErrorResult) {
            return null;
        }
        try {
            return controllerFuture.get();
        } catch (Exception e) {
            Logger2.logError(e, true);
            return null;
        }
    }

    public final void refreshNowPlaying() {
        MediaController controller = getController();
        ItemModel item = controller != null ? controller.getCurrentMediaItem() : null;
        // Any missing piece (binding, r(), the item or its artwork URI) ends the refresh with no
        // load started.
        if (binding == null || r() == null || item == null || item.metadata.artworkUri == null) {
            return;
        }
        l_2 request = Glide.with(r().getApplicationContext()).load(item.metadata.artworkUri.toString());
        request.C(new ImageTarget(0, this), request);
    }
}
