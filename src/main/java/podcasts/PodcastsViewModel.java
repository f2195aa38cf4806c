/*
 * Holds the five streams that PodcastsFragment watches, each with one PodcastObserver kind, plus
 * the localizer and repository passed in at construction.
 */
package podcasts;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.PodcastCategoryModel;

import java.util.List;

public final class PodcastsViewModel extends AndroidViewModel {

    public final x_2<MessageModel> messageLiveData = new x_2<>();

    public final x_2<List<String>> podcastListLiveData = new x_2<>();

    /**
     * Constructed with VIEW_STATE_NORMAL; kind 2 reacts only to this string and
     * VIEW_STATE_LOADING.
     */
    public final x_2<String> viewStateLiveData = new x_2<>("VIEW_STATE_NORMAL");

    public final x_2<PodcastCategoryModel> selectedCategoryLiveData = new x_2<>();
    public final x_2<Object> categoriesLiveData = new x_2<>();
    public final Localizer preferences;
    /**
     * The same repository that the kind-3 observer uses to start a podcast load.
     */
    public final EpisodesSourceFactory podcastRepository;

    public PodcastsViewModel(Application app, Localizer preferences, EpisodesSourceFactory episodeRepo) {
        super(app);
        this.preferences = preferences;
        podcastRepository = episodeRepo;
    }

}
