/*
 * Connects the podcast endpoints to the player. One instance per application serves podcast lists,
 * episodes and votes over the shared Volley queue. Another instance, one per songs repository,
 * turns model lists into media items for a controller and remembers the queued episodes and the
 * station a song interrupted. Further instances only carry view bindings. Static helpers pick
 * episode addresses and build every media item with one extras layout (model type, id and playlist
 * ids) that CacheHolder and the lookups read back. The two singletons live in static fields and
 * are replaced when their context or songs repository changes.
 */
package app.notifications;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ResponseBase;
import app.ipc.CallbackResponder;
import j0.B_2;
import j0.C_2;
import j0.E_2;
import j0.J_2;
import j0.K_2;
import j0.z_2;
import logging.Logger2;
import media.ItemModel;
import session.MediaController;
import stations.RadioStationStore;
import util.DeferredRunnable;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One class in several small roles:
 * - the podcasts repository (create/getInstance with a request queue, one per process): the
 *   podcast lists of the start chain and the podcasts page, a podcast's episodes, episode votes;
 * - the play queue (create/getInstance/fromModel with the songs repository): turns stations,
 *   episodes and songs into media items, hands them to a controller, and finds the model of a
 *   playing item; pendingItem and pendingIndex wait for the service's player;
 * - the audio and video addresses of an episode (static);
 * - a component container (get);
 * - view bindings: podcasts slider, delete account page, station rows.
 */
public final class EpisodesSourceFactory {
    /**
     * Used only for the query log line in send; the requests themselves are tagged with the data
     * source name the caller passes.
     */
    public static final String TAG = "EHR | EpisodesSourceFactory";

    /**
     * Repository singleton; getInstance replaces it when called with a different application
     * context.
     */
    public static EpisodesSourceFactory podcastStore;
    /**
     * Play queue singleton, replaced when getInstance gets a different songs repository.
     */
    public static EpisodesSourceFactory playQueue;

    /* ===== podcasts repository ===== */
    public Object context;
    /**
     * Set only on the repository instance; on the play queue and binding instances it stays null.
     */
    public Object requestManager;
    public ArrayList sliderPodcasts = new ArrayList();
    public ArrayList popularPodcasts = new ArrayList();
    /**
     * Starts as the very same list object as sliderPodcasts, and sync keeps the two fields
     * pointing at one list.
     */
    public ArrayList content = sliderPodcasts;
    public ArrayList podcasts = new ArrayList();
    public ArrayList tops = new ArrayList();
    /**
     * The last episode list handed to setMediaItems; getPodcastEpisode searches only this list.
     */
    public ArrayList episodes = new ArrayList();

    /* ===== play queue ===== */
    public Object songSource;
    /**
     * The last non-song item createMediaItem saw. It outlives a song, so later songs still point
     * back to that station.
     */
    public Object currentItem;
    /**
     * The station item and queue index to restore after a song. createMediaItem sets them, and
     * setMediaItems clears both.
     */
    public Object pendingItem;
    public Object pendingIndex;

    /* ===== component container ===== */
    public HashMap components = new HashMap();

    /* ===== bindings ===== */
    public Object root;
    public Object viewAllButton;
    public Object divider;
    public Object title;
    public Object viewPager;
    public Object indicators;
    public Object cancelButton;
    public Object deleteButton;
    public Object loadingIndicator;
    public Object nonEditableHint;
    public Object textViewTitle;
    public Object layoutRoot;
    public Object actionView;
    public Object primary;
    public Object secondary;
    public Object image;
    public Object layout;
    public Object button;

    /**
     * Bare instance used by the two getInstance factories, which fill in only the fields their
     * role needs.
     */
    public EpisodesSourceFactory() {
    }

    /**
     * Podcasts slider binding: header button, divider, title, pager and the pager's page
     * indicators.
     */
    public EpisodesSourceFactory(ConstraintLayout root, ButtonBase viewAllButton, View divider, TextView title, ViewPager2 viewPager, LinearLayout indicators) {
        this.root = root;
        this.viewAllButton = viewAllButton;
        this.divider = divider;
        this.title = title;
        this.viewPager = viewPager;
        this.indicators = indicators;
    }

    /**
     * Delete account page binding: the two buttons, the progress bar, the hint and title texts,
     * and the content layout.
     */
    public EpisodesSourceFactory(ConstraintLayout root, ButtonBase cancelButton, ButtonBase deleteButton, ProgressBar loadingIndicator, TextView nonEditableHint, TextView textViewTitle, LinearLayoutCompat layoutRoot) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.loadingIndicator = loadingIndicator;
        this.nonEditableHint = nonEditableHint;
        this.textViewTitle = textViewTitle;
        this.layoutRoot = layoutRoot;
    }

    // FM station row: the colour bar, the two logos, the block image and the card.
    public EpisodesSourceFactory(ConstraintLayout root, View actionView, ImageView primary, ImageView secondary, ImageView image, ConstraintLayout layout) {
        this.root = root;
        this.actionView = actionView;
        this.primary = primary;
        this.secondary = secondary;
        this.image = image;
        this.layout = layout;
    }

    // Song row with an action button: the image, the two lines of text and the card. The row's
    // holder reads the button as button, its binding as actionView.
    public EpisodesSourceFactory(ConstraintLayout root, ImageButtonBase button, ImageView image, TextView secondary, TextView primary, ConstraintLayout layout) {
        this.root = root;
        this.button = this.actionView = button;
        this.image = image;
        this.secondary = secondary;
        this.primary = primary;
        this.layout = layout;
    }

    /* ============================ podcasts repository ============================ */

    // A new application (a new process) starts with a new repository.
    public static synchronized EpisodesSourceFactory getInstance(Context context, RequestManager requestManager) {
        // Comparing application contexts rather than the passed one lets every activity and
        // service of the same process reuse one repository.
        Context application = context.getApplicationContext();
        // A different application context yields a fresh repository, so the old lists go with the
        // old instance; the RequestManager is kept from the first call.
        if (podcastStore == null || podcastStore.context != application) {
            podcastStore = new EpisodesSourceFactory();
            podcastStore.context = application;
            podcastStore.requestManager = requestManager;
        }
        // Runs on every call, including when the existing instance is returned.
        podcastStore.sync();
        return podcastStore;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static EpisodesSourceFactory create(Context context, RequestManager requestManager) {
        return getInstance(context, requestManager);
    }

    // The slider list is read as sliderPodcasts and content: the name assigned last gives the
    // other its value.
    public void sync() {
        // Both fields end up on the same list, whichever one RadioStationStore.last returns.
        sliderPodcasts = content = RadioStationStore.last(sliderPodcasts, content);
    }

    public void loadPodcasts(ResponseBase task, boolean top) {
        // With top true the path gets a top=1 query; with false the bare list path is sent. The
        // data source name becomes the request tag.
        send(Request.Method.GET, "https://api.radio.example/api/podcasts" + (top ? "?top=1" : ""), null, "PodcastsRemoteDataSource", task);
    }

    public void loadList(ResponseBase task, boolean top) {
        loadPodcasts(task, top);
    }

    public void fetchEpisodes(ResponseBase task, String podcastId) {
        // podcastId goes into the path exactly as given, between the podcasts and episodes
        // segments.
        send(Request.Method.GET, "https://api.radio.example/api/podcasts/" + podcastId + "/episodes", null, "PodcastEpisodesRemoteDataSource", task);
    }

    /**
     * Loads that podcast's episode list through fetchEpisodes.
     */
    public void loadPodcast(ResponseBase task, String podcastId) {
        fetchEpisodes(task, podcastId);
    }

    // vote: upvote, downvote or neutral.
    public void submitVote(ResponseBase task, String podcastId, String episodeId, String vote) {
        // The form body has the single field vote; send returns this map from getParams.
        HashMap<String, String> params = new HashMap<>();
        params.put("vote", vote);
        send(Request.Method.POST, "https://api.podcasts.example/api/podcasts/" + podcastId + "/episodes/" + episodeId + "/vote", params, "PodcastEpisodeVotePostRemoteDataSource", task);
    }

    /**
     * One request through the shared queue, with the common headers and retry policy; the answer
     * reaches the task through a CallbackResponder, an error through RequestManager.handleError
     * (so a 401 refreshes the token first).
     */
    public void send(int method, String url, Map<String, String> params, String tag, ResponseBase task) {
        // Both fields are Object, so this works only on the repository instance that
        // getInstance(Context, RequestManager) builds; on the play queue, requestManager is null.
        Context context = (Context) this.context;
        RequestManager requestManager = (RequestManager) this.requestManager;
        // One responder per call, so overlapping requests never share a result field.
        CallbackResponder responder = new CallbackResponder(task, context);
        // A one-element array lets the error lambda reach the request, which does not exist yet
        // while its own constructor arguments are built. The lambda reads request[0] only when an
        // error arrives, after the assignment below.
        StringRequest[] request = new StringRequest[1];
        // On success the body is logged under the tag, stored in the responder, and the responder
        // is posted to the main looper, as the per-endpoint listeners do.
        request[0] = new StringRequest(method, url, body -> {
            RequestManager.logJson(tag, body);
            responder.result = body;
            new Handler(Looper.getMainLooper()).post(responder);
        }, error -> requestManager.handleError(error, new DeferredRunnable() {
            @Override
            public void run() {
                responder.error = (VolleyError) value;
                responder.run();
            }
        }, request[0])) {
            @Override
            public Map<String, String> getHeaders() {
                return RequestManager.buildHeaders(context);
            }

            @Override
            protected Map<String, String> getParams() {
                // Returns the vote map for submitVote and null for the two GETs.
                return params;
            }
        };
        // Every repository request gets RequestManager's retry policy and the data source name as
        // its tag, so a caller can cancel it by that tag through the queue.
        request[0].setRetryPolicy(RequestManager.retryPolicy());
        request[0].setTag(tag);
        Logger2.log("Executing query: " + url, TAG);
        // The logger receives a copy of the params, never the map the request itself returns.
        NetworkLogger.logRequest(request[0], params == null ? null : new HashMap(params));
        // Queued last, after every setting above, since the queue may start the request at once.
        requestManager.addRequest(request[0]);
    }

    /* ============================ play queue ============================ */

    // One play queue per songs repository (so per process): the episodes a screen queued are
    // those the player's share links, info popup and the service's playtime log look up.
    public static synchronized EpisodesSourceFactory getInstance(LanguageListAdapter songs) {
        // An identity check: passing a different songs repository replaces the queue and drops its
        // episodes and pending station.
        if (playQueue == null || playQueue.songSource != songs) {
            playQueue = new EpisodesSourceFactory();
            playQueue.songSource = songs;
            // The queue borrows the songs repository's context, which the station lookups cast to
            // Context.
            playQueue.context = songs.context;
        }
        return playQueue;
    }

    /**
     * create and fromModel both return the same instance as getInstance(songs).
     */
    public static EpisodesSourceFactory create(LanguageListAdapter songs) {
        return getInstance(songs);
    }

    public static EpisodesSourceFactory fromModel(LanguageListAdapter songs) {
        return getInstance(songs);
    }

    static RadioStationStore stations(Object context) {
        return RadioStationStore.getInstance((Context) context, null);
    }

    /**
     * Picks the first non-null address in the order hls_url, mp3_url, aac_url, ogg_url. For
     * example, with only mp3_url and ogg_url set, it returns mp3_url. A null map or no match gives
     * null, and the item then has no URI.
     */
    static String firstSource(Map sources) {
        if (sources == null) {
            return null;
        }
        for (String key : new String[]{"hls_url", "mp3_url", "aac_url", "ogg_url"}) {
            if (sources.get(key) != null) {
                return (String) sources.get(key);
            }
        }
        return null;
    }

    /**
     * Common builder for every media item. The media id is type and id joined by an underscore,
     * for example MODEL_TYPE_SONG_42 for song 42. The extras carry the type, the id and the ids of
     * the whole list; the item is marked playable and not browsable.
     */
    static ItemModel item(String type, String id, String title, String subtitle, String imageUrl, String streamUrl, ArrayList<String> playlistIds) {
        J_2 builder = new J_2();
        builder.title = title;
        builder.subtitle = subtitle;
        // No image leaves artworkUri unset rather than parsing a null string.
        if (imageUrl != null) {
            builder.artworkUri = Uri.parse(imageUrl);
        }
        builder.browsable = Boolean.FALSE;
        builder.playable = Boolean.TRUE;
        Bundle extras = new Bundle();
        extras.putString("EXTRA_MODEL_TYPE", type);
        extras.putString("EXTRA_MODEL_ID", id);
        extras.putStringArrayList("EXTRA_MODEL_IDS_FOR_PLAYLIST", playlistIds);
        builder.extras = extras;
        return new ItemModel(type + "_" + id, new z_2(new j0.x_2()), streamUrl == null ? null : Uri.parse(streamUrl), new C_2(new B_2()), new K_2(builder), E_2.DEFAULT);
    }

    /**
     * The first argument is ignored. A first pass gathers every station id so each item carries
     * the full playlist. A second pass builds one item per station, with the subtitle artist -
     * song for the station's current song: artist A and song S give "A - S". The subtitle is null
     * when there is no songs repository or no song is known.
     */
    public ArrayList buildFmStationItems(Object unused, List stations) {
        // One ids list is built per call and shared by every item in it.
        ArrayList<String> ids = new ArrayList<>();
        for (Object station : stations) {
            ids.add(((FmRadioStationModel) station).getId());
        }
        ArrayList items = new ArrayList();
        for (Object model : stations) {
            FmRadioStationModel station = (FmRadioStationModel) model;
            SongModel song = songSource == null ? null : ((LanguageListAdapter) songSource).findFmStation(station.getId());
            items.add(item("MODEL_TYPE_FM_RADIO_STATION", station.getId(), station.getName(), song == null ? null : song.getArtist() + " - " + song.getName(), station.getCompiledImageUrl(), firstSource(station.getSources()), ids));
        }
        return items;
    }

    /**
     * Same two passes as the FM builder, using the online station type and the online song lookup.
     */
    public ArrayList buildOnlineStationItems(Object unused, List stations) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object station : stations) {
            ids.add(((OnlineRadioStationModel) station).getId());
        }
        ArrayList items = new ArrayList();
        for (Object model : stations) {
            OnlineRadioStationModel station = (OnlineRadioStationModel) model;
            SongModel song = songSource == null ? null : ((LanguageListAdapter) songSource).findOnlineStation(station.getId());
            items.add(item("MODEL_TYPE_ONLINE_RADIO_STATION", station.getId(), station.getName(), song == null ? null : song.getArtist() + " - " + song.getName(), station.getCompiledImageUrl(), firstSource(station.getSources()), ids));
        }
        return items;
    }

    /**
     * The subtitle is the podcast name when the episode has a podcast. The stream is the episode's
     * audio address, so an episode without one still gets an item, only with no URI.
     */
    public ArrayList buildEpisodeItems(Object unused, List episodes) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object episode : episodes) {
            ids.add(((PodcastEpisodeModel) episode).getId());
        }
        ArrayList items = new ArrayList();
        for (Object model : episodes) {
            PodcastEpisodeModel episode = (PodcastEpisodeModel) model;
            items.add(item("MODEL_TYPE_PODCAST_EPISODE", episode.getId(), episode.getName(), episode.getPodcast() == null ? null : episode.getPodcast().getName(), episode.getImageUrl(), audioUrlOf(episode), ids));
        }
        return items;
    }

    // A list holds one kind of model; its first element tells which.
    ArrayList itemsOf(List models) {
        // An empty list gives an empty queue without attempting any cast.
        if (models.isEmpty()) {
            return new ArrayList();
        }
        Object first = models.get(0);
        if (first instanceof FmRadioStationModel) {
            return buildFmStationItems(null, models);
        }
        if (first instanceof OnlineRadioStationModel) {
            return buildOnlineStationItems(null, models);
        }
        if (first instanceof PodcastEpisodeModel) {
            return buildEpisodeItems(null, models);
        }
        // Any other first element makes the whole list be read as SongModel, with audio addresses
        // from LanguageListAdapter.getAudioUrl.
        ArrayList<String> ids = new ArrayList<>();
        for (Object song : models) {
            ids.add(((SongModel) song).getId());
        }
        ArrayList items = new ArrayList();
        for (Object model : models) {
            SongModel song = (SongModel) model;
            items.add(item("MODEL_TYPE_SONG", song.getId(), song.getName(), song.getArtist(), song.getImageUrl(), LanguageListAdapter.getAudioUrl(song), ids));
        }
        return items;
    }

    public void setMediaItems(MediaController controller, List models) {
        // A new queue has no station to put back.
        pendingItem = pendingIndex = null;
        // Only an episode list replaces episodes; queuing stations or songs keeps the previous
        // episodes for getPodcastEpisode.
        if (!models.isEmpty() && models.get(0) instanceof PodcastEpisodeModel) {
            episodes = new ArrayList(models);
        }
        // Items are built before the controller call, so the controller receives the full list in
        // one call.
        controller.setMediaItems(itemsOf(models));
    }

    /**
     * loadPlaylist, bind, bindPlayer, enqueueFm, enqueueOnline and setQueue all do exactly what
     * setMediaItems does.
     */
    public void loadPlaylist(MediaController controller, List models) {
        setMediaItems(controller, models);
    }

    public void bind(MediaController controller, List models) {
        setMediaItems(controller, models);
    }

    public void bindPlayer(MediaController controller, List models) {
        setMediaItems(controller, models);
    }

    public void enqueueFm(MediaController controller, List models) {
        setMediaItems(controller, models);
    }

    public void enqueueOnline(MediaController controller, List models) {
        setMediaItems(controller, models);
    }

    public void setQueue(MediaController controller, List models) {
        setMediaItems(controller, models);
    }

    // A single episode plays at once.
    public void playEpisodes(MediaController controller, List models) {
        setMediaItems(controller, models);
        // Starts from the first item of the new queue.
        controller.seekToItem(0);
        controller.play();
    }

    // The station whose song replaces it stays the current item: for the song, the mini player
    // and the info popup show that station, and the service puts it back at its place once the
    // player leaves the song (MusicService.flushPendingCommand).
    public ItemModel createMediaItem(SongModel song, ItemModel playing, int index) {
        // A song as the playing item never replaces currentItem, so a song played over another
        // song still remembers the original station. With playing null or without extras, the last
        // remembered station is kept.
        if (playing != null && playing.metadata.extras != null && !"MODEL_TYPE_SONG".equals(playing.metadata.extras.getString("EXTRA_MODEL_TYPE"))) {
            currentItem = playing;
        }
        pendingItem = currentItem;
        // index is boxed into pendingIndex as an Integer.
        pendingIndex = index;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(song.getId());
        // The song forms a playlist made of its own id only.
        return item("MODEL_TYPE_SONG", song.getId(), song.getName(), song.getArtist(), song.getImageUrl(), LanguageListAdapter.getAudioUrl(song), ids);
    }

    public FmRadioStationModel findFmRadioStation(String id) {
        // A linear scan of the station store's FM stations; the first id match wins, and null
        // means none matched.
        for (Object station : stations(context).stations) {
            if (((FmRadioStationModel) station).getId().equals(id)) {
                return (FmRadioStationModel) station;
            }
        }
        return null;
    }

    public FmRadioStationModel getFmRadioStation(String id) {
        return findFmRadioStation(id);
    }

    public OnlineRadioStationModel findOnlineRadioStation(String id) {
        // Online stations sit inside categories, so both levels are scanned; a station listed in
        // two categories is found in the first one.
        for (Object category : stations(context).categories) {
            for (Object station : ((OnlineRadioCategoryModel) category).getStations()) {
                if (((OnlineRadioStationModel) station).getId().equals(id)) {
                    return (OnlineRadioStationModel) station;
                }
            }
        }
        return null;
    }

    public OnlineRadioStationModel getOnlineRadioStation(String id) {
        return findOnlineRadioStation(id);
    }

    /**
     * Only episodes from the last queued episode list are found; any other id gives null.
     */
    public PodcastEpisodeModel getPodcastEpisode(String id) {
        for (Object episode : episodes) {
            if (((PodcastEpisodeModel) episode).getId().equals(id)) {
                return (PodcastEpisodeModel) episode;
            }
        }
        return null;
    }

    /* ============================ episode addresses ============================ */

    static String source(PodcastEpisodeModel episode, String kind, String key) {
        // Addresses sit two levels deep: sources maps a kind to a map of keys to addresses. A
        // missing level at either step gives null.
        Map sources = episode.getSources();
        Map source = sources == null ? null : (Map) sources.get(kind);
        return source == null ? null : (String) source.get(key);
    }

    /**
     * The audio address is what playback and toMediaItem use.
     */
    public static String audioUrlOf(PodcastEpisodeModel episode) {
        return source(episode, PodcastEpisodeModel.KEY_AUDIO, PodcastEpisodeModel.KEY_AUDIO_URL);
    }

    /**
     * The video address is read under the YouTube URL key of the video kind.
     */
    public static String videoUrlOf(PodcastEpisodeModel episode) {
        return source(episode, PodcastEpisodeModel.KEY_VIDEO, PodcastEpisodeModel.KEY_YOUTUBE_URL);
    }

    /**
     * getAudioSource, create, createSource and getPlayableSource all return the audio address;
     * getVideoSource, getUrl and getEpisodeUrl return the video address.
     */
    public static String getAudioSource(PodcastEpisodeModel episode) {
        return audioUrlOf(episode);
    }

    public static String getVideoSource(PodcastEpisodeModel episode) {
        return videoUrlOf(episode);
    }

    public static String getUrl(PodcastEpisodeModel episode) {
        return videoUrlOf(episode);
    }

    public static String getEpisodeUrl(PodcastEpisodeModel episode) {
        return videoUrlOf(episode);
    }

    public static String create(PodcastEpisodeModel episode) {
        return audioUrlOf(episode);
    }

    public static String createSource(PodcastEpisodeModel episode) {
        return audioUrlOf(episode);
    }

    public static String getPlayableSource(PodcastEpisodeModel episode) {
        return audioUrlOf(episode);
    }

    // An episode without an audio address cannot be played: no item.
    public static ItemModel toMediaItem(PodcastEpisodeModel episode) {
        if (audioUrlOf(episode) == null) {
            return null;
        }
        ArrayList<String> ids = new ArrayList<>();
        ids.add(episode.getId());
        // The subtitle stays null here, unlike buildEpisodeItems, which shows the podcast name;
        // the playlist holds only this episode.
        return item("MODEL_TYPE_PODCAST_EPISODE", episode.getId(), episode.getName(), null, episode.getImageUrl(), audioUrlOf(episode), ids);
    }

    /* ============================ component container ============================ */

    public Object get(Object key) {
        // A plain map lookup that returns null for a key that was never put.
        return components.get(key);
    }
}
