/*
 * Links the player screen to a media controller. Every view update first asks getController, which
 * is null until the future has completed without error, and each method returns early once the
 * fragment's views are gone. refresh and refreshControls set the transport buttons from the play
 * state and the current item. updateMetadata fills the titles and pushes the artwork, the rating's
 * song and the station into RadioViewModel. detach fades the controls on an item change.
 */
package player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.r_2;

import com.quatanix.ehr.data.models.SongModel;

import app.media.ui.MainLayoutViews;

import futures.ErrorResult;

import j0.K_2;

import logging.Logger2;

import media.ItemModel;

import session.ControllerFuture;
import session.MediaController;

/**
 * The player's link to MusicService: holds the controller future built in PlayerFragment.O and
 * shows the controller's state (play or pause, the episode-only controls) and the current item
 * (titles, artwork, rating, recently played) in the fragment's views.
 */
public final class MediaControllerHolder {
    public static final String TAG = "EHR | " + MediaControllerHolder.class.getSimpleName();
    public final PlayerFragment fragment;
    /**
     * The same fragment as the field above, typed as r_2.
     */
    public final r_2 owner;
    public ControllerFuture future;
    /**
     * The fade of the transport controls after an item change (see detach); dropped again when
     * the next change comes first.
     */
    public Animator enterAnimator;
    /**
     * The fade-out half of the same item change; detach replaces both animators together.
     */
    public Animator exitAnimator;
    /**
     * detach clears this at the start of each new fade.
     */
    public boolean cancelled;

    public MediaControllerHolder(PlayerFragment fragment) {
        this.fragment = fragment;
        this.owner = fragment;
    }

    /**
     * The controller once its future completed without error, otherwise null.
     */
    public final MediaController getController() {
        // Testing isDone first means get() below returns at once instead of blocking the main
        // thread. A completed error result is skipped, so its exception is not thrown and logged
        // on every update.
        if (future == null || !future.isDone() || future.value instanceof ErrorResult) {
            return null;
        }
        try {
            // get() can still throw, for example on a cancelled future. The failure is logged and
            // treated as no controller.
            return future.get();
        } catch (Exception e) {
            Logger2.logError(e, true);
            return null;
        }
    }

    /**
     * Until the new controller is ready the views show no item.
     */
    public final void connect() {
        // With no controller, refresh shows imageButton6, hides imageButton7 and makes the content
        // invisible.
        refresh();
    }

    public final void bindMetadata() {
        updateMetadata();
    }

    // A player opened on an item already playing sees no timeline change: the progress loop
    // starts here as well.
    public final void bindPlaybackState() {
        // refresh runs first so the buttons match the new state before update starts the progress
        // loop. update does nothing unless the controller has a current item.
        refresh();
        fragment.routeHelper.update();
    }

    /**
     * Play or pause, whichever the controller does not do now, and the content only once there is
     * an item to show.
     */
    public final void refresh() {
        MainLayoutViews views = fragment.binding;
        if (views == null) {
            return;
        }
        MediaController controller = getController();
        // getPlayWhenReady is the requested state, so an item that is still buffering already
        // counts as playing.
        boolean playing = controller != null && controller.getPlayWhenReady();
        views.imageButton6.setVisibility(playing ? View.GONE : View.VISIBLE);
        views.imageButton7.setVisibility(playing ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the content's space in the layout while there is no
        // item.
        views.nestedScrollView.setVisibility(controller != null && controller.getCurrentMediaItem() != null ? View.VISIBLE : View.INVISIBLE);
        // The episode and queue controls depend on the same controller and item, so they are
        // recomputed on every refresh.
        refreshControls(this);
    }

    /**
     * Rewind, fast-forward and the progress bar are for podcast episodes only (the session offers
     * its seek commands for them alone); previous and next need a second queue item.
     */
    public static void refreshControls(MediaControllerHolder holder) {
        MainLayoutViews views = holder.fragment.binding;
        if (views == null) {
            return;
        }
        MediaController controller = holder.getController();
        ItemModel item = controller != null ? controller.getCurrentMediaItem() : null;
        // Without an item or extras, modelType is null. Both comparisons below then fail, so the
        // episode controls hide.
        String modelType = item != null && item.metadata.extras != null ? item.metadata.extras.getString("EXTRA_MODEL_TYPE") : null;
        boolean episode = "MODEL_TYPE_PODCAST_EPISODE".equals(modelType) || "MODEL_TYPE_CAR_TOPS_PODCAST_EPISODE".equals(modelType);
        int episodeOnly = episode ? View.VISIBLE : View.GONE;
        views.imageButton8.setVisibility(episodeOnly);
        views.imageButton2.setVisibility(episodeOnly);
        views.constraintLayout4.setVisibility(episodeOnly);
        // No controller, or a queue of one item, disables previous and next and dims them to 30%
        // opacity.
        boolean several = controller != null && controller.getMediaItemCount() > 1;
        views.imageButton12.setEnabled(several);
        views.imageButton13.setEnabled(several);
        views.imageButton12.setAlpha(several ? 1.0f : 0.3f);
        views.imageButton13.setAlpha(several ? 1.0f : 0.3f);
    }

    /**
     * Titles and artwork of the current item; its song's rating (for a station, the song it plays
     * now); and the station whose recently played songs the player embeds.
     */
    public final void updateMetadata() {
        MainLayoutViews views = fragment.binding;
        MediaController controller = getController();
        // Without a controller nothing changes, so the last item's titles stay on screen.
        if (views == null || controller == null) {
            return;
        }
        ItemModel item = controller.getCurrentMediaItem();
        // With no current item the fields come from K_2.EMPTY, so the texts are replaced rather
        // than kept from the last item.
        K_2 metadata = item != null ? item.metadata : K_2.EMPTY;
        views.textView1.setText(metadata.title);
        // The second line falls back to the subtitle when the item has no artist.
        views.textView2.setText(metadata.artist != null ? metadata.artist : metadata.subtitle);
        RadioViewModel viewModel = fragment.viewModel;
        // Without the view model only the two texts are updated.
        if (viewModel == null) {
            return;
        }
        viewModel.artworkState.h(metadata.artworkUri != null ? metadata.artworkUri.toString() : null);
        BaseBundle extras = metadata.extras;
        String modelType = extras != null ? extras.getString("EXTRA_MODEL_TYPE") : null;
        String modelID = extras != null ? extras.getString("EXTRA_MODEL_ID") : null;
        String songId = null;
        Bundle station = null;
        // Items that lack either extra, or that have another model type, leave songId and station
        // null. The rating then hides and pagerState receives null.
        if (modelType != null && modelID != null) {
            if (modelType.equals("MODEL_TYPE_FM_RADIO_STATION") || modelType.equals("MODEL_TYPE_ONLINE_RADIO_STATION")) {
                boolean fm = modelType.equals("MODEL_TYPE_FM_RADIO_STATION");
                // A station the repository cannot resolve yields no song id, so its rating hides
                // while its station bundle is still published.
                SongModel song = fm ? fragment.stationRepository.findFmStation(modelID) : fragment.stationRepository.findOnlineStation(modelID);
                songId = song != null ? song.getId() : null;
                station = new Bundle();
                station.putString("EXTRA_STATION_TYPE", fm ? "STATION_TYPE_FM_RADIO" : "STATION_TYPE_ONLINE_RADIO");
                station.putString("EXTRA_STATION_ID", modelID);
            } else if (modelType.equals("MODEL_TYPE_SONG")) {
                songId = modelID;
            }
        }
        // loadRating returns early for the song id it already holds, so repeated metadata updates
        // for the same song send no new request.
        viewModel.loadRating(songId);
        viewModel.pagerState.h(station);
    }

    /**
     * The transport controls fade out and back in after an item change. AnimationHandler shows
     * or hides them at each end, unless a newer change cancelled the fade.
     */
    public static void detach(MediaControllerHolder holder) {
        MainLayoutViews views = holder.fragment.binding;
        if (views == null) {
            return;
        }
        holder.cancelled = false;
        ObjectAnimator exit = ObjectAnimator.ofFloat(views.constraintLayout5, View.ALPHA, 1.0f, 0.0f);
        exit.setDuration(150);
        // Each end of both fades reaches an AnimationHandler built on this holder.
        exit.addListener(new AnimationHandler(holder, true, 0));
        // Both animators start together, and the enter fade waits 150 ms. It therefore begins at
        // alpha 0 just as the exit fade reaches 0, so the whole change takes 300 ms.
        ObjectAnimator enter = ObjectAnimator.ofFloat(views.constraintLayout5, View.ALPHA, 0.0f, 1.0f);
        enter.setDuration(150);
        enter.setStartDelay(150);
        enter.addListener(new AnimationHandler(holder, false, 0));
        // The animators are kept on the holder so that a later change can reach them.
        holder.exitAnimator = exit;
        holder.enterAnimator = enter;
        exit.start();
        enter.start();
    }

    public final void setControlsVisible(boolean visible) {
        // The binding is read without a null check, so this may only be called while the view
        // exists.
        fragment.binding.constraintLayout5.setAlpha(visible ? 1.0f : 0.0f);
    }
}
