/*
 * Holds the episode list screen's state: three x_2 holders named messages, loaded and viewState,
 * the episode list, and the injected Localizer and EpisodesSourceFactory. ResponseTask type 0
 * replaces episodes and updates messages and viewState.
 */
package app.podcast.ui;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

import java.util.ArrayList;

public final class EpisodesViewModel extends AndroidViewModel {

    public final Localizer strings;

    public final EpisodesSourceFactory repository;

    public final x_2 messages;

    public final x_2 loaded;

    public final x_2 viewState;

    /**
     * Replaced as a whole by ResponseTask type 0 after a successful parse; it starts as an empty
     * list.
     */
    public ArrayList episodes;

    public EpisodesViewModel(Application application, Localizer localizer, EpisodesSourceFactory podcastRepository) {
        super(application);
        this.messages = new x_2();
        this.loaded = new x_2();
        // viewState starts at VIEW_STATE_LOADING and stays there until ResponseTask type 0 sets
        // VIEW_STATE_NORMAL on any outcome.
        this.viewState = new x_2("VIEW_STATE_LOADING");
        this.episodes = new ArrayList();
        this.strings = localizer;
        this.repository = podcastRepository;
    }
}
