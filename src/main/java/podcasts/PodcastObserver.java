/*
 * Routes the podcast screen's live-data events to its fragment, with the int kind given at
 * construction choosing one handler per observed stream. Kinds 0 and 1 add or remove
 * message-widget messages, kind 2 shows or hides the progress bar, and kind 3 reacts to a category
 * selection by refilling the podcast adapter. Kind 4 and any other value refill the list only
 * while the all-podcasts category is selected. Every handler reads and changes the fragment's
 * fields, so the fragment must have built its binding, adapters, repository and view model before
 * events arrive.
 */
package podcasts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.podcast.ui.ResponseTask;

import app.ehr.core.RequestManager;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.PodcastCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for the podcasts view model's live data; {@code kind} selects which stream is handled.
 */
public final class PodcastObserver implements Observer {

    /**
     * Fixed for this instance; the fragment registers kinds 0 to 4, one per view-model stream, and
     * any value above 3 takes the default branch.
     */
    public final int kind;
    public final PodcastsFragment fragment;

    public PodcastObserver(PodcastsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object event) {
        final PodcastsFragment fragment = this.fragment;
        switch (this.kind) {

            case 0:
                // The cast throws ClassCastException if the event is of another type, so each
                // instance must observe only the stream whose values match its kind.
                MessageModel message = (MessageModel) event;
                fragment.messageWidget.addMessage(message);
                return;

            case 1:
                List messages = (List) event;
                fragment.messageWidget.removeMessages(messages);
                return;

            case 2:
                // A null state would throw NullPointerException at the first equals call below.
                String state = (String) event;

                // Only the two known states change the bar. Loading shows it and normal removes it;
                // any other string leaves it as it is.
                if (!state.equals("VIEW_STATE_LOADING")) {
                    if (state.equals("VIEW_STATE_NORMAL")) {
                        ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
                    }
                } else {
                    ((ProgressBar) fragment.binding.progressBar).setVisibility(View.VISIBLE);
                }
                return;

            case 3:
                PodcastCategoryModel category = (PodcastCategoryModel) event;
                // Runs on every selection, so the category strip redraws before the podcast list
                // is refilled by one of the three branches.
                fragment.categoryAdapter.notifyDataSetChanged();
                // With the popular category, the list is filled from the repository's popular
                // podcasts and VIEW_STATE_NORMAL goes to the view-state stream that kind 2
                // watches.
                if (category.getId().equals("ID_POPULAR_PODCASTS")) {
                    List items = fragment.podcastAdapter.items;
                    items.clear();
                    items.addAll(fragment.podcastRepository.popularPodcasts);
                    fragment.podcastAdapter.notifyDataSetChanged();
                    fragment.viewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
                } else if (fragment.podcastRepository.podcasts.isEmpty()) {
                    List items = fragment.podcastAdapter.items;
                    items.clear();
                    items.addAll(new ArrayList<>());
                    fragment.podcastAdapter.notifyDataSetChanged();
                    PodcastsViewModel viewModel = fragment.viewModel;
                    viewModel.viewStateLiveData.h("VIEW_STATE_LOADING");
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.add("PODCASTS_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
                    arrayList.addAll(RequestManager.errorKeys());
                    // podcastListLiveData is the stream the fragment watches with kind 1, whose
                    // handler removes the listed messages, here the widget id followed by the
                    // request manager's error keys.
                    viewModel.podcastListLiveData.h(arrayList);
                    ResponseTask task = new ResponseTask(1, viewModel);
                    viewModel.podcastRepository.loadPodcasts(task, false);
                } else {
                    List items = fragment.podcastAdapter.items;
                    items.clear();
                    items.addAll(fragment.podcastRepository.podcasts);
                    fragment.podcastAdapter.notifyDataSetChanged();
                }
                return;

            default:
                // The selection can be null before anything is chosen; the null check means
                // nothing changes in that case.
                PodcastCategoryModel selected = fragment.viewModel.selectedCategoryLiveData.getValue();
                if (selected != null && selected.getId().equals("ID_ALL_PODCASTS")) {
                    List items = fragment.podcastAdapter.items;
                    items.clear();
                    items.addAll(fragment.podcastRepository.podcasts);
                    fragment.podcastAdapter.notifyDataSetChanged();
                    fragment.viewModel.viewStateLiveData.h("VIEW_STATE_NORMAL");
                }
                return;
        }
    }

}
