/*
 * Routes one PodcastViewModel live-data stream into PodcastDetailFragment, with the stream chosen
 * by kind at construction. Kind 0 adds a message to the fragment's widget, 1 removes messages by
 * widget id, 2 switches between content and progress bar, 3 stores and binds a fetched podcast,
 * and every other kind plays a fetched episode through the fragment's media controller.
 */
package app.podcast;

import logging.Logger2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.data.models.PodcastModel;

import java.util.Collections;
import java.util.List;

import futures.ErrorResult;

import session.MediaController;

public final class PodcastObserver implements Observer {
    /**
     * Selects the case in onChanged; every value above 3 takes the default playback path.
     */
    public final int kind;
    public final PodcastDetailFragment owner;

    public PodcastObserver(PodcastDetailFragment podcastDetailFragment, int kind) {
        this.kind = kind;
        this.owner = podcastDetailFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.owner.messageWidget.addMessage((MessageModel) value);
                break;
            case 1:
                this.owner.messageWidget.removeMessages((List) value);
                break;
            case 2:
                String state = (String) value;
                PodcastDetailFragment stateFragment = this.owner;
                stateFragment.getClass();
                // Only VIEW_STATE_NORMAL and VIEW_STATE_LOADING change any views; any other string
                // is ignored. Loading uses INVISIBLE, so the content keeps its layout space.
                if ("VIEW_STATE_NORMAL".equals(state)) {
                    ((ConstraintLayout) stateFragment.binding.contentContainer).setVisibility(View.VISIBLE);
                    ((ProgressBar) stateFragment.binding.progressBar).setVisibility(View.GONE);
                    break;
                } else if ("VIEW_STATE_LOADING".equals(state)) {
                    ((ConstraintLayout) stateFragment.binding.contentContainer).setVisibility(View.INVISIBLE);
                    ((ProgressBar) stateFragment.binding.progressBar).setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 3:
                PodcastDetailFragment podcastFragment = this.owner;
                podcastFragment.podcast = (PodcastModel) value;
                podcastFragment.bindPodcast();
                break;
            default:
                PodcastDetailFragment playbackFragment = this.owner;
                PodcastEpisodeModel episode = (PodcastEpisodeModel) value;
                MediaController controller = null;
                // The controller is read only when the future is done and did not end in
                // ErrorResult, so get() does not wait. An exception from get() is logged and
                // playback is skipped.
                if (playbackFragment.mediaController.isDone() && !(playbackFragment.mediaController.value instanceof ErrorResult)) {
                    try {
                        controller = playbackFragment.mediaController.get();
                    } catch (Exception e) {
                        Logger2.logException(e, true);
                    }
                }
                if (controller == null || playbackFragment.r() == null) {
                    return;
                }
                // The episode is passed to playEpisodes as a one-item list, and play is called
                // only after that.
                playbackFragment.podcastRepository.playEpisodes(controller, Collections.singletonList(episode));
                controller.play();
                break;
        }
    }
}
