/*
 * Observes the episodes view model for PodcastEpisodesFragment, with kind selecting how the value
 * is treated. Kind 0 adds a MessageModel to the fragment's message widget, kind 1 removes a list
 * of messages from it, and any other kind reads the value as a view-state string. That last branch
 * toggles the progress bar and copies the view model's episodes into the adapter. Every branch
 * dereferences fragment fields set in Q or G, so notifications must arrive while the view and
 * message widget exist.
 */
package app.podcast.ui;

import adapters.PodcastEpisodeAdapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.data.models.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes the episodes view model: kind 0 a message, kind 1 the message widget IDs, otherwise the view state.
 */
public final class PodcastObserver implements Observer {

    public final int kind;
    public final PodcastEpisodesFragment fragment;

    public PodcastObserver(PodcastEpisodesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PodcastEpisodesFragment fragment = this.fragment;

        switch(kind) {
            case 0:
                MessageModel messageModel = (MessageModel) obj;
                fragment.messageWidget.addMessage(messageModel);
                return;

            case 1:
                List messages = (List) obj;
                fragment.messageWidget.removeMessages(messages);
                return;

            default:
                String str = (String) obj;
                fragment.getClass();
                // A null state string throws NullPointerException here rather than being treated
                // as an unknown state.
                str.getClass();
                // Loading shows the progress bar, normal hides it and refreshes the list, and any
                // other string changes nothing.
                if (!str.equals("VIEW_STATE_LOADING")) {
                    if (str.equals("VIEW_STATE_NORMAL")) {
                        ((ProgressBar) fragment.binding.progressView).setVisibility(View.GONE);

                        PodcastEpisodeAdapter adapter = fragment.episodesAdapter;
                        ArrayList episodes = fragment.viewModel.episodes;
                        List adapterEpisodes = adapter.episodes;
                        // The adapter's own list is cleared and refilled in place, so it keeps the
                        // same list object; notifyDataSetChanged then redraws every row.
                        adapterEpisodes.clear();
                        adapterEpisodes.addAll(episodes);
                        adapter.notifyDataSetChanged();
                    }

                } else
                    ((ProgressBar) fragment.binding.progressView).setVisibility(View.VISIBLE);
                return;
        }
    }
}
