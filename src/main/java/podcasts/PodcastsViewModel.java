package podcasts;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.PodcastCategoryModel;

import java.util.List;

public final class PodcastsViewModel extends AndroidViewModel {

    public final MutableLiveData<MessageModel> messageLiveData = new MutableLiveData<>();

    /**
     * Holds string ids, the message widget id and the request error keys, which PodcastObserver
     * removes from the message widget.
     */
    public final MutableLiveData<List<String>> podcastListLiveData = new MutableLiveData<>();

    /**
     * Starts as normal, so the progress bar stays hidden until a load sets loading.
     */
    public final MutableLiveData<String> viewStateLiveData = new MutableLiveData<>("VIEW_STATE_NORMAL");

    /**
     * Starts empty, so M picks the first category.
     */
    public final MutableLiveData<PodcastCategoryModel> selectedCategoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> categoriesLiveData = new MutableLiveData<>();
    public final Localizer preferences;
    public final EpisodesSourceFactory podcastRepository;

    public PodcastsViewModel(Application app, Localizer preferences, EpisodesSourceFactory episodeRepo) {
        super(app);
        this.preferences = preferences;
        podcastRepository = episodeRepo;
    }

}
