/*
 * Loads a user's favourite songs and podcast episodes page by page and exposes lists, state
 * strings, messages and widget ids through observable holders. loadSongs and loadEpisodes set a
 * loading state, publish a list of widget ids on emptyLiveData, then build a paged request whose
 * result reaches a FavouritesResponseTask. That task appends to the lists, advances songsPage or
 * episodesPage and sets the next state, so each load continues from where the previous response
 * left them.
 */
package app.favourites;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ResponseBase;

import app.dispatch.Localizer;

import app.ipc.CallbackResponder;

import logging.Logger2;

import app.network.EpisodesErrorListener;
import app.network.EpisodesRemoteDataSource;
import app.network.EpisodesRequest;
import app.network.EpisodesResponseListener;
import app.network.SongsErrorListener;
import app.network.SongsRemoteDataSource;
import app.network.SongsRequest;
import app.network.SongsResponseListener;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.request.Preconditions;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

import com.quatanix.ehr.data.models.MessageModel;

import java.util.ArrayList;

public final class FavouritesViewModel extends AndroidViewModel {
    public final Localizer resources;
    public final LanguageListAdapter songsSourceFactory;
    public final EpisodesSourceFactory episodesSourceFactory;

    /**
     * State strings start at NORMAL and move through LOADING, NO_RESULTS and NO_NEW_RESULTS via
     * setSongsState and setEpisodesState.
     */
    public final x_2 songsStateLiveData = new x_2("FAVOURITE_SONGS_STATE_NORMAL");
    public final x_2 episodesStateLiveData = new x_2("FAVOURITE_PODCAST_EPISODES_STATE_NORMAL");

    /**
     * Created with empty lists; FavouritesResponseTask requires these lists to be non-null and
     * appends to them.
     */
    public final x_2 songsLiveData = new x_2(new ArrayList<>());
    public final x_2 episodesLiveData = new x_2(new ArrayList<>());

    public final x_2 messageLiveData = new x_2();
    public final x_2 emptyLiveData = new x_2();

    /**
     * Both counters start at 1 and are advanced by FavouritesResponseTask after each page
     * response, so repeated loads ask for page 1, 2, 3 and so on.
     */
    public int songsPage = 1, episodesPage = 1;

    public FavouritesViewModel(Application application, Localizer customT, LanguageListAdapter songsSourceFactory, EpisodesSourceFactory episodesSourceFactory) {
        super(application);
        this.resources = customT;
        this.songsSourceFactory = songsSourceFactory;
        this.episodesSourceFactory = episodesSourceFactory;
    }

    public void loadSongs() {
        setSongsState("FAVOURITE_SONGS_STATE_LOADING");

        // The ids published are the request error message widget plus every key from
        // RequestManager.errorKeys, rebuilt on each load.
        ArrayList<String> emptyWidgets = new ArrayList<>();
        emptyWidgets.add("MY_FAVOURITES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
        emptyWidgets.addAll(RequestManager.errorKeys());

        emptyLiveData.h(emptyWidgets);

        // Create the callback
        ResponseBase task = new FavouritesResponseTask(this, 0);

        // Context and request queue come from the songs source factory and are cast to their
        // concrete types; a new SongsRemoteDataSource is made for every load.
        Context context = (Context) songsSourceFactory.context;
        RequestManager requestManager = (RequestManager) songsSourceFactory.requestManager;
        SongsRemoteDataSource dataSource = new SongsRemoteDataSource(context, requestManager);

        // Build the paged request URL
        Uri.Builder builder = new Uri.Builder();
        // With songsPage 2 the builder holds the query ?page=2&limit=10, which is joined to the
        // favourite songs endpoint, so every request carries limit 10.
        builder.appendQueryParameter("page", String.valueOf(songsPage));
        builder.appendQueryParameter("limit", String.valueOf(10));
        String url = Preconditions.concat("https://api.radio.example/api/user/favourites/songs", builder.toString());

        // The request is stored on the data source, and both listeners wrap that data source;
        // retry policy, tag and callback are set before the request is queued last.
        SongsRequest request = dataSource.request = new SongsRequest(dataSource, url, new SongsResponseListener(dataSource), new SongsErrorListener(dataSource));
        request.setRetryPolicy(RequestManager.retryPolicy());
        dataSource.request.setTag("UserFavouritesSongsRemoteDataSource");
        // The response task of kind 0 is wrapped with the context as the data source's callback.
        dataSource.callback = new CallbackResponder(task, context);

        Logger2.log("Executing query: " + dataSource.request.getUrl(), SongsRemoteDataSource.TAG);
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(dataSource.request, null);
        requestManager.addRequest(dataSource.request);
    }

    /**
     * Mirrors loadSongs for episodes, using episodesPage, the episodes source factory and a
     * FavouritesResponseTask of kind 1.
     */
    public void loadEpisodes() {
        setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_LOADING");

        ArrayList<String> emptyWidgets = new ArrayList<>();
        emptyWidgets.add("MY_FAVOURITES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
        emptyWidgets.addAll(RequestManager.errorKeys());

        emptyLiveData.h(emptyWidgets);

        // Create the callback
        ResponseBase task = new FavouritesResponseTask(this, 1);

        Context context = (Context) episodesSourceFactory.context;
        RequestManager requestManager = (RequestManager) episodesSourceFactory.requestManager;
        EpisodesRemoteDataSource dataSource = new EpisodesRemoteDataSource(context, requestManager);

        // Build the paged request URL
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("page", String.valueOf(episodesPage));
        builder.appendQueryParameter("limit", String.valueOf(10));
        String url = Preconditions.concat("https://api.radio.example/api/user/favourites/episodes", builder.toString());

        EpisodesRequest request = dataSource.request = new EpisodesRequest(dataSource, url, new EpisodesResponseListener(dataSource), new EpisodesErrorListener(dataSource));
        request.setRetryPolicy(RequestManager.retryPolicy());
        dataSource.request.setTag("UserFavouritesEpisodesRemoteDataSource");
        dataSource.callback = new CallbackResponder(task, context);

        Logger2.log("Executing query: " + dataSource.request.getUrl(), EpisodesRemoteDataSource.TAG);
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(dataSource.request, null);
        requestManager.addRequest(dataSource.request);
    }

    /**
     * Posts a MessageModel built from the favourites message widget id, TYPE_ERROR and the given
     * string, then sets the songs state back to NORMAL so the loading state ends.
     */
    public static void showSongsError(FavouritesViewModel viewModel, String widgetId) {
        String messageWidgetId = "MY_FAVOURITES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID";
        MessageModel messageModel = new MessageModel(messageWidgetId, "TYPE_ERROR", widgetId);

        viewModel.messageLiveData.h(messageModel);
        viewModel.setSongsState("FAVOURITE_SONGS_STATE_NORMAL");
    }

    /**
     * Episode counterpart of showSongsError, leaving the songs state untouched.
     */
    public static void showEpisodesError(FavouritesViewModel viewModel, String widgetId) {
        String messageWidgetId = "MY_FAVOURITES_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID";
        MessageModel messageModel = new MessageModel(messageWidgetId, "TYPE_ERROR", widgetId);

        viewModel.messageLiveData.h(messageModel);
        viewModel.setEpisodesState("FAVOURITE_PODCAST_EPISODES_STATE_NORMAL");
    }

    public void setSongsState(String state) {
        songsStateLiveData.h(state);
    }

    public void setEpisodesState(String pageState) {
        episodesStateLiveData.h(pageState);
    }
}
