/*
 * Handles the result of one favourites request for FavouritesViewModel, with kind choosing among
 * four branches. Page branches read a JSON array from the response, advance the view model's page
 * counter, append the parsed items to the shared list in songsLiveData or episodesLiveData and set
 * a state string. State-check branches only set the state from whether that list is empty. A null
 * response sends errorMessage to showSongsError or showEpisodesError, which also return the state
 * to normal.
 */
package app.favourites;

import app.ehr.core.ResponseBase;

import logging.Logger2;

import app.startup.EpisodeParser;

import app.util.AppHelpers;

import androidx.lifecycle.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class FavouritesResponseTask extends ResponseBase {
    // 0: songs page, 1: episodes page, 2: songs state check, otherwise: episodes state check
    public final int kind;
    public final FavouritesViewModel viewModel;

    public FavouritesResponseTask(FavouritesViewModel viewModel, int kind) {
        super();

        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        /*
         * Retrieves the favourite songs.
         */

        if (kind == 0) {
            if (response != null) {
                // The page counter advances before parsing, so a JSON failure still moves the next
                // request on to the following page.
                viewModel.songsPage++;

                try {
                    JSONArray songsArray = response.getJSONArray("songs");
                    ArrayList songs = AppHelpers.parseSongs(songsArray);
                    // An empty page ends paging. For example, page 1 yields 10 songs, giving
                    // NORMAL and page 2; page 2 yields none, so with 10 songs already held the
                    // state is NO_NEW_RESULTS, whereas an empty first page gives NO_RESULTS.
                    boolean isThereNoMore = songs.isEmpty();

                    x_2 songsLiveData = viewModel.songsLiveData;

                    if (isThereNoMore) {
                        List oldSongs = (List) songsLiveData.d();
                        Objects.requireNonNull(oldSongs);

                        if (oldSongs.isEmpty()) {
                            // There are no favourite songs
                            viewModel.setSongsState("FAVOURITE_SONGS_STATE_NO_RESULTS");
                        } else {
                            // There are no new favourite songs
                            viewModel.setSongsState("FAVOURITE_SONGS_STATE_NO_NEW_RESULTS");
                        }
                    } else {
                        // There are more pages to load
                        viewModel.setSongsState("FAVOURITE_SONGS_STATE_NORMAL");
                    }

                    // Add the favourite songs to the list
                    List oldSongs = (List) songsLiveData.d();
                    Objects.requireNonNull(oldSongs);
                    // The list read from songsLiveData is appended to in place and the same object
                    // is handed back through h; it must be non-null or requireNonNull throws.
                    oldSongs.addAll(songs);

                    songsLiveData.h(oldSongs);
                } catch (JSONException error) {
                    // On a parse error nothing is appended and a localized parse-error message is
                    // shown instead.
                    Logger2.logException(error, true);
                    String widgetId = viewModel.resources.localize("error_json_parse");
                    FavouritesViewModel.showSongsError(viewModel, widgetId);
                }
            } else {
                // error
                FavouritesViewModel.showSongsError(viewModel, errorMessage);
            }
        }

        /*
         * Updates the favourite songs state.
         */

        else if (kind == 2) {
            if (response != null) {
                // The state check ignores the response body and the page counter: with 3 songs
                // held it sets NORMAL, with none NO_RESULTS.
                List oldSongs = (List) viewModel.songsLiveData.d();
                Objects.requireNonNull(oldSongs);

                if (oldSongs.isEmpty()) {
                    // There are no favourite songs
                    viewModel.setSongsState("FAVOURITE_SONGS_STATE_NO_RESULTS");
                } else {
                    // There are favourite songs
                    viewModel.setSongsState("FAVOURITE_SONGS_STATE_NORMAL");
                }
            } else {
                // A failed state check reports the error and resets the songs state to NORMAL.
                FavouritesViewModel.showSongsError(viewModel, errorMessage);
            }
        }

        /*
         * Retrieves the favourite episodes.
         */

        else if (kind == 1) {
            if (response != null) {
                // Same flow as the songs page: the counter advances first, then an empty result
                // chooses between NO_RESULTS and NO_NEW_RESULTS by what episodesLiveData already
                // holds.
                viewModel.episodesPage++;

                try {
                    JSONArray episodesArray = response.getJSONArray("episodes");
                    ArrayList episodes = EpisodeParser.parseEpisodes(episodesArray);
                    boolean isThereNoMore = episodes.isEmpty();

                    x_2 episodesLiveData = viewModel.episodesLiveData;

                    if (isThereNoMore) {
                        List oldEpisodes = (List) episodesLiveData.d();
                        Objects.requireNonNull(oldEpisodes);

                        if (oldEpisodes.isEmpty()) {
                            // There are no favourite episodes
                            viewModel.setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_NO_RESULTS");
                        } else {
                            // There are no new favourite episodes
                            viewModel.setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_NO_NEW_RESULTS");
                        }
                    } else {
                        // There are more pages to load
                        viewModel.setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_NORMAL");
                    }

                    // Add the favourite episodes to the list
                    List oldEpisodes = (List) episodesLiveData.d();
                    Objects.requireNonNull(oldEpisodes);
                    oldEpisodes.addAll(episodes);

                    episodesLiveData.h(oldEpisodes);
                } catch (JSONException error) {
                    Logger2.logException(error, true);
                    String widgetId = viewModel.resources.localize("error_json_parse");
                    // Appending is skipped, so the episode list keeps its earlier items.
                    FavouritesViewModel.showEpisodesError(viewModel, widgetId);
                }
            } else {
                // error
                FavouritesViewModel.showEpisodesError(viewModel, errorMessage);
            }
        }

        /*
         * Updates the favourite episodes state.
         */

        else {
            // Reached for every kind other than 0, 1 and 2, not only 3.
            if (response != null) {
                List oldEpisodes = (List) viewModel.episodesLiveData.d();
                Objects.requireNonNull(oldEpisodes);

                if (oldEpisodes.isEmpty()) {
                    // There are no favourite episodes
                    viewModel.setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_NO_RESULTS");
                } else {
                    // There are favourite episodes
                    viewModel.setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_NORMAL");
                }
            } else {
                FavouritesViewModel.showEpisodesError(viewModel, errorMessage);
            }
        }
    }
}
