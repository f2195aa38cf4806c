/*
 * One-method callback that receives the model of the tapped podcast card.
 */
package app.contracts;

import com.quatanix.ehr.data.models.PodcastModel;

/**
 * Host of a podcast list: a tapped podcast card is handed to it (ViewClickDispatcher kind 6).
 */
public interface PodcastClickListener {
    void onPodcastClicked(PodcastModel podcast);
}
