/*
 * getInstance builds the process-wide songs repository, keyed on the application context, with one
 * shared holder for all FM song lists and another for all online ones. post sends the
 * all-stream-songs request and routes the answer to the caller's task. currentSong and its many
 * aliases read those holders for a station's current song. The library role syncs a
 * RadioStationStore and turns its stations and categories into media items, looking up each FM
 * station's song through the repository kept in model. The drop-down role turns the rows in items
 * into a popup list and passes the tapped row index to onItemSelected.
 */
package app.notifications;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.dispatch.Localizer;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ResponseBase;
import app.ipc.CallbackResponder;
import app.media.ui.MediaBrowserTree;
import app.network.AllStreamSongsErrorListener;
import app.network.AllStreamSongsFetcher;
import app.network.AllStreamSongsRequest;
import app.network.AllStreamSongsSuccessListener;
import logging.Logger2;
import media.ItemModel;
import j0.B_2;
import j0.C_2;
import j0.E_2;
import j0.J_2;
import j0.K_2;
import j0.z_2;
import stations.RadioStationStore;
import util.DeferredRunnable;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.RadioStationSongsModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.ui.components.ButtonBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One class in several small roles:
 * - the songs repository (create/getInstance, one per process): the songs of every FM and online
 *   station (GET /api/all-stream-songs) and the song ratings. The screens and the music service
 *   read each song list under several names; they are one live data each (fmRadioStations,
 *   fmRadioSongs, fmStations, model, stateLiveData; onlineRadioStations, onlineRadioSongs,
 *   onlineStations, source, value, stations, queueLiveData);
 * - a library of the media browser tree (its tree, texts, station store and songs);
 * - a drop-down list (a popup of rows with ITEM_ID and ITEM_TITLE; the picked row index goes to
 *   onItemSelected) and the player's info popup holder (context, episodes, radioStations,
 *   popupWindow);
 * - view bindings of the online radio stations block and of the podcasts page.
 */
public final class LanguageListAdapter {
    public static final String TAG = "EHR | LanguageListAdapter";

    /**
     * Set only by getInstance, which rebuilds it whenever the caller's application context is a
     * different object.
     */
    public static LanguageListAdapter instance;

    /* ===== songs repository ===== */
    public Object context;
    /**
     * Cast to RequestManager by post and rateSong, which both queue their requests on it.
     */
    public Object requestManager;
    /**
     * In the repository every FM field name is assigned one holder, so a value set through any of
     * them is seen through all of them.
     */
    public Object fmRadioStations;
    public Object fmRadioSongs;
    public Object fmStations;
    /**
     * In the library role this holds the songs repository; buildFmItems casts it to
     * LanguageListAdapter and asks it for FM songs.
     */
    public Object model;
    /**
     * Every online field name shares the second holder, kept separate from the FM one.
     */
    public Object onlineRadioStations;
    public Object onlineRadioSongs;
    public Object onlineStations;
    /**
     * The library constructor sets this to the station store, not to a song holder.
     */
    public Object source;
    /**
     * The online stations block binding keeps its title TextView here.
     */
    public Object value;
    public Object stations;
    public Object stateLiveData;
    public Object queueLiveData;

    /* ===== media browser library ===== */
    public Object browserTree;
    public Object localizer;
    public Object store;

    /* ===== drop-down list and popups ===== */
    public Object popupWindow;
    /**
     * Rows read by showDropdown: each must be a Map, and its "ITEM_TITLE" entry gives the row's
     * text.
     */
    public Object items;
    /**
     * An Integer popup width in pixels, or null to fall back to the anchor's width.
     */
    public Object width;
    /**
     * Its value field receives the tapped row's position just before run is called.
     */
    public DeferredRunnable onItemSelected;
    public Object episodes;
    public Object radioStations;
    public Object pager;

    /* ===== bindings ===== */
    public Object root;
    public Object viewAllButton;
    public Object recyclerView;
    public Object scrollView;
    public Object progressBar;
    public Object categoriesList;
    public Object podcastsList;

    /**
     * Used by getInstance, which then fills the repository fields itself.
     */
    public LanguageListAdapter() {
    }

    public LanguageListAdapter(Context context, Integer width) {
        this.context = context;
        this.width = width;
        // Starts empty, so showing the drop-down before setItems shows an empty list.
        this.items = new ArrayList();
    }

    /**
     * buildFmItems needs songs to be a songs repository, since it casts model to
     * LanguageListAdapter.
     */
    public LanguageListAdapter(MediaBrowserTree browserTree, Object localizer, Object store, Object songs) {
        this.browserTree = browserTree;
        this.localizer = localizer;
        this.store = store;
        this.source = store;
        this.model = songs;
    }

    // Online radio stations block: the title is read as value.
    public LanguageListAdapter(ConstraintLayout root, ButtonBase viewAllButton, RecyclerView recyclerView, TextView title) {
        this.root = root;
        this.viewAllButton = viewAllButton;
        this.recyclerView = recyclerView;
        this.value = title;
    }

    public LanguageListAdapter(ConstraintLayout root, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView categoriesList, RecyclerView podcastsList) {
        this.root = root;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.categoriesList = categoriesList;
        this.podcastsList = podcastsList;
    }

    /* ============================ songs repository ============================ */

    // A new application (a new process) starts with a new repository.
    public static synchronized LanguageListAdapter getInstance(Context context, RequestManager requestManager) {
        Context application = context.getApplicationContext();
        // The check compares object identity. A different application context builds a fresh
        // repository with empty holders; while the context matches, a later call's requestManager
        // is ignored.
        if (instance == null || instance.context != application) {
            LanguageListAdapter songs = new LanguageListAdapter();
            songs.context = application;
            songs.requestManager = requestManager;
            // FM and online get separate holders, each made with its own empty list.
            x_2 fm = new x_2(new ArrayList());
            songs.fmRadioStations = songs.fmRadioSongs = songs.fmStations = songs.model = songs.stateLiveData = fm;
            x_2 online = new x_2(new ArrayList());
            songs.onlineRadioStations = songs.onlineRadioSongs = songs.onlineStations = songs.source = songs.value = songs.stations = songs.queueLiveData = online;
            instance = songs;
        }
        return instance;
    }

    /**
     * The same single instance that getInstance returns.
     */
    public static LanguageListAdapter create(Context context, RequestManager requestManager) {
        return getInstance(context, requestManager);
    }

    // The songs of every station; the answer goes to the task.
    public void post(ResponseBase task) {
        Context context = (Context) this.context;
        RequestManager requestManager = (RequestManager) this.requestManager;
        // Every call builds a new fetcher and request, and nothing merges them, so two calls send
        // two requests.
        AllStreamSongsFetcher fetcher = new AllStreamSongsFetcher(context, requestManager);
        AllStreamSongsRequest request = fetcher.request = new AllStreamSongsRequest(fetcher, new AllStreamSongsSuccessListener(fetcher), new AllStreamSongsErrorListener(fetcher));
        request.setRetryPolicy(RequestManager.retryPolicy());
        // Volley can find and cancel all queued requests carrying this tag.
        fetcher.request.setTag("AllStreamSongsRemoteDataSource");
        // The responder is attached before the request is queued, so it is already in place when
        // any answer comes back.
        fetcher.response = new CallbackResponder(task, context);
        Logger2.log("Executing query: " + fetcher.request.getUrl(), AllStreamSongsFetcher.TAG);
        requestManager.addRequest(fetcher.request);
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(fetcher.request, null);
    }

    /**
     * fetch and enqueue both just call post.
     */
    public void fetch(ResponseBase task) {
        post(task);
    }

    public void enqueue(ResponseBase task) {
        post(task);
    }

    /**
     * Rates a song for the signed-in user: POST /api/songs/{id}/vote with vote = upvote, downvote
     * or neutral. The answer goes to the task.
     */
    public void rateSong(ResponseBase task, String songId, String rating) {
        // The form body has the single key "vote", with rating sent exactly as passed.
        HashMap<String, String> params = new HashMap<>();
        params.put("vote", rating);
        // The podcast store's form request does the sending (headers, retry, token refresh).
        EpisodesSourceFactory.create((Context) this.context, (RequestManager) this.requestManager).send(Request.Method.POST,
                "https://api.radio.example/api/songs/" + songId + "/vote", params, "SongVotePostRemoteDataSource", task);
    }

    /**
     * Casts the result of d() to a List and turns null into a new empty list, so callers can loop
     * without a null check.
     */
    static List songLists(Object liveData) {
        List lists = (List) ((x_2) liveData).d();
        return lists == null ? new ArrayList() : lists;
    }

    // The song a station plays now: the first of its list.
    static SongModel currentSong(Object liveData, String stationId) {
        // The first entry whose id matches and whose song list is non-empty wins. A matching entry
        // with no songs is skipped, so for [A: [], A: [s1]] and id A the result is s1. A null
        // stationId finds nothing and returns null.
        for (Object item : songLists(liveData)) {
            RadioStationSongsModel station = (RadioStationSongsModel) item;
            if (station.getId().equals(stationId) && !station.getSongs().isEmpty()) {
                return (SongModel) station.getSongs().get(0);
            }
        }
        return null;
    }

    public SongModel findFmStation(String stationId) {
        return currentSong(fmRadioStations, stationId);
    }

    public SongModel findOnlineStation(String stationId) {
        return currentSong(onlineRadioStations, stationId);
    }

    /**
     * Like findSong and getSongById, this answers from the online lists only, so an FM-only
     * station id returns null.
     */
    public SongModel getSongForStation(String stationId) {
        return findOnlineStation(stationId);
    }

    public SongModel findSong(String stationId) {
        return currentSong(onlineRadioStations, stationId);
    }

    public SongModel getSongById(String stationId) {
        return findOnlineStation(stationId);
    }

    // sources.audio.audio_url, or null when the song has none.
    public static String getAudioUrl(SongModel song) {
        // Returns null when sources is null or has no audio entry; the casts expect a Map and then
        // a String.
        Map audio = song.getSources() == null ? null : (Map) song.getSources().get(SongModel.KEY_AUDIO);
        return audio == null ? null : (String) audio.get(SongModel.KEY_AUDIO_URL);
    }

    /* ============================ media browser library ============================ */

    // The browse tree's answer for the FM node: the store's stations as media items. The reply
    // was stored under one of the list's names; the car's playlist reads it under another.
    public ArrayList getStations() {
        ((RadioStationStore) store).sync();
        // sync runs on every call, before the items are built from the store's current station
        // list.
        return buildFmItems();
    }

    // The browse tree's answer for the online node: the store's categories as media items.
    public ArrayList getCategories() {
        ((RadioStationStore) store).sync();
        return buildCategoryItems();
    }

    /**
     * Playable items of the FM stations, built as the tree builds its station items: the station's
     * now-playing song as the subtitle, and the extras a playing screen reads.
     */
    public ArrayList buildFmItems() {
        // Built in a first pass because every item carries the same full id list, so any single FM
        // item lets a playing screen form a playlist of all FM stations.
        ArrayList<String> playlistIds = new ArrayList<>();
        for (Object item : ((RadioStationStore) store).stations) {
            playlistIds.add(((FmRadioStationModel) item).getId());
        }
        ArrayList mediaItems = new ArrayList();
        for (Object item : ((RadioStationStore) store).stations) {
            FmRadioStationModel station = (FmRadioStationModel) item;
            J_2 builder = new J_2();
            builder.title = station.getName();
            // When the station has no current song, the subtitle stays unset.
            SongModel song = ((LanguageListAdapter) model).findFmStation(station.getId());
            if (song != null) {
                // For artist "A" and song "B" the subtitle is "A - B"; a null field shows as
                // "null".
                builder.subtitle = song.getArtist() + " - " + song.getName();
            }
            // Stations without an image url get no artwork.
            if (station.getCompiledImageUrl() != null) {
                builder.artworkUri = Uri.parse(station.getCompiledImageUrl());
            }
            builder.browsable = Boolean.FALSE;
            builder.playable = Boolean.TRUE;
            Bundle extras = new Bundle();
            extras.putString("EXTRA_MODEL_TYPE", "MODEL_TYPE_FM_RADIO_STATION");
            extras.putString("EXTRA_MODEL_ID", station.getId());
            extras.putStringArrayList("EXTRA_MODEL_IDS_FOR_PLAYLIST", playlistIds);
            builder.extras = extras;
            // The media id is the type prefix plus the station id, so station "7" becomes
            // "MODEL_TYPE_FM_RADIO_STATION_7".
            mediaItems.add(new ItemModel("MODEL_TYPE_FM_RADIO_STATION_" + station.getId(), new z_2(new j0.x_2()), null, new C_2(new B_2()), new K_2(builder), E_2.DEFAULT));
        }
        return mediaItems;
    }

    // Browsable items of the online categories; the tree lists a category's stations by this id.
    public ArrayList buildCategoryItems() {
        ArrayList mediaItems = new ArrayList();
        for (Object item : ((RadioStationStore) store).categories) {
            OnlineRadioCategoryModel category = (OnlineRadioCategoryModel) item;
            J_2 builder = new J_2();
            builder.title = category.getName();
            builder.browsable = Boolean.TRUE;
            builder.playable = Boolean.FALSE;
            // Category items carry no artwork or extras. The id is the category prefix plus the
            // category id, for example "MODEL_TYPE_ONLINE_RADIO_CATEGORY_3".
            mediaItems.add(new ItemModel("MODEL_TYPE_ONLINE_RADIO_CATEGORY_" + category.getId(), new z_2(new j0.x_2()), null, new C_2(new B_2()), new K_2(builder), E_2.DEFAULT));
        }
        return mediaItems;
    }

    /* ============================ drop-down list ============================ */

    public void setItems(ArrayList rows) {
        // The list is stored as given, not copied, so later changes to it show up at the next
        // showDropdown.
        this.items = rows;
    }

    public void show(View anchor) {
        showDropdown(anchor);
    }

    // A list of the rows' titles under the anchor; a tap hands the row index to onItemSelected.
    public void showDropdown(View anchor) {
        Context context = (Context) this.context;
        ArrayList<String> titles = new ArrayList<>();
        for (Object row : (List) items) {
            // String.valueOf makes a row without ITEM_TITLE show as "null".
            titles.add(String.valueOf(((Map) row).get("ITEM_TITLE")));
        }
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        // An explicit width wins. Otherwise the anchor's measured width is used if it is above 0,
        // and else WRAP_CONTENT. For example, with width null and an anchor not yet laid out
        // (width 0), the popup wraps its content.
        int popupWidth = width != null ? (Integer) width : anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The final true makes the popup focusable; together with the background set next, a touch
        // outside the popup closes it.
        PopupWindow popup = new PopupWindow(list, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 8 dp converted to pixels, so on a density-2 screen the elevation is 16 px.
        popup.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissing first clears popupWindow before the callback runs, so a drop-down the
            // callback opens is not closed by this one.
            dismiss();
            if (onItemSelected != null) {
                onItemSelected.value = position;
                onItemSelected.run();
            }
        });
        // Kept so that dismiss can close it later.
        popupWindow = popup;
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        // Once the popup is closed the field is null, so a second call does nothing.
        if (popupWindow != null) {
            ((PopupWindow) popupWindow).dismiss();
            popupWindow = null;
        }
    }
}
