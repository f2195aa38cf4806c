/*
 * Serves a media library session. Browse-root and child lookups are logged and forwarded to the
 * MediaBrowserTree. Queue requests from controllers that pass session.f are rebuilt from the first
 * item's extras into a full playlist, drawn from the station stores or the episode loaders. Three
 * custom commands are static constants, and l acts on them when a controller sends them. q builds
 * the connection result from a rewind and fast-forward layout plus the sets from
 * buildSessionCommands and buildPlayerCommands. MusicPlayerListener calls those two static
 * builders again after each item change, so the available commands follow the current item and the
 * queue size.
 */
package app.media;

import app.ehr.core.IdMatchFilter;

import logging.Logger2;

import app.media.catalog.PlaylistSelection;
import app.media.catalog.PodcastItemBuilder;
import app.media.catalog.RadioStationFilter;

import app.media.ui.MediaBrowserTree;

import app.notifications.EpisodesSourceFactory;

import stations.RadioStationStore;

import app.tasks.Task;

import J3.ImmutableArrayList;

import K.h;

import radio.RadioCallback;
import N3.p_2;
import N3.t_2;
import N3.w_2;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseBooleanArray;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;

import media.ItemModel;
import j0.U_2;
import j0.Y_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import q1.D0_2;
import q1.F0_2;
import q1.G0_2;
import q1.G1;
import q1.H0_2;
import q1.H1_2;
import q1.K1_2;
import q1.g0_2;
import q1.h0_2;
import q1.LibrarySession;

public final class MediaLibraryCallback implements h0_2 {
    public static final String TAG = "APP | " + MediaLibraryCallback.class.getSimpleName();
    /**
     * l matches incoming commands against these constants by their b field, not by reference.
     */
    public static final G1 FAST_FORWARD_COMMAND = new G1("CUSTOM_COMMAND_FAST_FORWARD", Bundle.EMPTY);
    public static final G1 REWIND_COMMAND = new G1("CUSTOM_COMMAND_REWIND", Bundle.EMPTY);
    public static final G1 REFRESH_ANDROID_AUTO_COMMAND = new G1("CUSTOM_COMMAND_REFRESH_ANDROID_AUTO_INTERFACE", Bundle.EMPTY);
    /**
     * Browse requests go straight to this tree, and e also reads its loaders and station stores to
     * rebuild queues.
     */
    public final MediaBrowserTree libraryDelegate;
    public long positionUpdateTime;

    public MediaLibraryCallback(MediaBrowserTree mediaBrowserTree) {
        this.libraryDelegate = mediaBrowserTree;
    }

    /**
     * Rebuilt from the D0_2.f defaults on every call rather than edited in place, so the removed
     * entries come back as soon as a later call sees X0() above 1. MusicPlayerListener calls this
     * after each item transition.
     */
    public static U_2 buildPlayerCommands(Y_2 player) {
        U_2 defaultCommands = D0_2.f;
        h builder = new h(4);
        builder.c(defaultCommands.a);
        // With at most one queued item, the previous/next seek commands are removed
        if (player.X0() <= 1) {
            m0.b_2.k(!builder.a);
            SparseBooleanArray flags = builder.b;
            flags.delete(6);
            m0.b_2.k(!builder.a);
            flags.delete(8);
            m0.b_2.k(!builder.a);
            flags.delete(7);
            m0.b_2.k(!builder.a);
            flags.delete(9);
        }
        return new U_2(builder.e());
    }

    /**
     * The root lookup is only logged here; the MediaBrowserTree decides the result.
     */
    @Override
    public final t_2 d(LibrarySession librarySession, F0_2 controller, g0_2 params) {
        Logger2.log("onGetLibraryRoot", TAG);
        return this.libraryDelegate.d(librarySession, controller, params);
    }

    /**
     * For controllers that pass session.f, the incoming list supplies only its first item's
     * extras, and startIndex is ignored. The queue and start index are rebuilt from the model
     * type, the model id and the optional playlist id list in those extras.
     */
    @Override
    public final w_2 e(H0_2 session, F0_2 controller, List<ItemModel> list, int startIndex, long startPositionMs) {
        // Stays 0 when no item matches modelId or the type is not recognised, so playback then
        // starts at the first rebuilt item.
        int selectedIndex = 0;
        Logger2.log("onSetMediaItems: " + list, TAG);
        if (session.f(controller)) {
            MediaBrowserTree mediaBrowserTree = this.libraryDelegate;
            PodcastItemBuilder podcastsLoader = ((PodcastItemBuilder) mediaBrowserTree.podcastsLoader);
            PodcastItemBuilder topsLoader = ((PodcastItemBuilder) mediaBrowserTree.topsLoader);
            PlaylistSelection selection = null;
            if (!list.isEmpty()) {
                try {
                    // Starts as an empty list, so an unknown model type or a missing online
                    // category yields an empty queue at index 0.
                    Object items = new ArrayList();
                    final Bundle extras = list.get(0).f.c;
                    final String modelType = extras.getString("EXTRA_MODEL_TYPE");
                    final String modelId = extras.getString("EXTRA_MODEL_ID");
                    final ArrayList<String> playlistIds = extras.getStringArrayList("EXTRA_MODEL_IDS_FOR_PLAYLIST");
                    // Marked with -1 so that the check after the try returns an empty queue
                    // instead of the unresolved items.
                    if (modelType == null || modelId == null) {
                        selection = new PlaylistSelection(list, -1);
                    } else {
                        EpisodesSourceFactory playlistController = (EpisodesSourceFactory) mediaBrowserTree.episodesSource;
                        switch (modelType) {
                            case "MODEL_TYPE_FM_RADIO_STATION":
                                RadioStationStore fmStationStore = (RadioStationStore) mediaBrowserTree.stationStore;
                                // FM stations are narrowed by RadioStationFilter with the playlist
                                // ids before the items are built and before the start index is
                                // searched, so the index counts positions in the filtered list.
                                // Example: a filtered list [s1, s2, s3] with modelId equal to s2's
                                // id gives selectedIndex 1.
                                final List fmStations = (List) fmStationStore.fmStations.stream().filter(new RadioStationFilter(0, playlistIds)).collect(Collectors.toList());
                                items = playlistController.buildFmStationItems(null, fmStations);
                                for (int index = 0; index < fmStations.size(); index++) {
                                    if (((FmRadioStationModel) fmStations.get(index)).getId().equals(modelId)) {
                                        selectedIndex = index;
                                        break;
                                    }
                                }
                                break;
                            case "MODEL_TYPE_PODCAST_EPISODE":
                                // Built from the whole episode list with no id filter; the index
                                // search walks that same list.
                                items = playlistController.buildEpisodeItems(null, podcastsLoader.episodes);
                                for (int index = 0; index < podcastsLoader.episodes.size(); index++) {
                                    if (podcastsLoader.episodes.get(index).getId().equals(modelId)) {
                                        selectedIndex = index;
                                        break;
                                    }
                                }
                                break;
                            case "MODEL_TYPE_CAR_TOPS_PODCAST_EPISODE":
                                // Same as the podcast case, but drawn from the tops loader's
                                // episodes.
                                items = playlistController.buildEpisodeItems(null, topsLoader.episodes);
                                for (int index = 0; index < topsLoader.episodes.size(); index++) {
                                    if (topsLoader.episodes.get(index).getId().equals(modelId)) {
                                        selectedIndex = index;
                                        break;
                                    }
                                }
                                break;
                            case "MODEL_TYPE_ONLINE_RADIO_STATION":
                                // The station list comes from the category named in
                                // EXTRA_CATEGORY_MODEL_ID, which is found among the online
                                // categories through IdMatchFilter.
                                String categoryId = extras.getString("EXTRA_CATEGORY_MODEL_ID");
                                RadioStationStore radioStationStore = (RadioStationStore) mediaBrowserTree.broadcastRepository;
                                OnlineRadioCategoryModel category = (OnlineRadioCategoryModel) radioStationStore.onlineCategories.stream().filter(new IdMatchFilter(categoryId, 3)).findFirst().orElse(null);
                                // With no matching category, items stays the empty list and
                                // selectedIndex stays 0.
                                if (category != null) {
                                    final List stations = (List) category.getStations().stream().filter(new RadioStationFilter(1, playlistIds)).collect(Collectors.toList());
                                    items = playlistController.buildOnlineStationItems(null, stations);
                                    for (int index = 0; index < stations.size(); index++) {
                                        if (((OnlineRadioStationModel) stations.get(index)).getId().equals(modelId)) {
                                            selectedIndex = index;
                                            break;
                                        }
                                    }
                                }
                                break;
                        }
                        selection = new PlaylistSelection((List) items, selectedIndex);
                    }
                } catch (Exception e) {
                    // Any failure while reading extras or building items logs the error and yields
                    // an empty queue, keeping whatever selectedIndex had been reached.
                    Logger2.logError(e, true);
                    selection = new PlaylistSelection(new ArrayList(), selectedIndex);
                }
            } else {
                // An empty request produces an empty queue at index 0, returned with the caller's
                // start position.
                selection = new PlaylistSelection(list, 0);
            }
            // Only the case with a missing type or id sets -1; every other path returns its items
            // with the requested start position.
            if (selection.startIndex != -1) {
                return com.bumptech.glide.c_2.r(new G0_2(selection.mediaItems, selection.startIndex, startPositionMs));
            }
            // The position is reset to 0L here, unlike on the other return paths.
            return com.bumptech.glide.c_2.r(new G0_2(new ArrayList(), 0, 0L));
        }
        // Requests from controllers for which session.f is false keep the caller's list, index and
        // position.
        return com.bumptech.glide.c_2.r(new G0_2(list, startIndex, startPositionMs));
    }

    /**
     * The paging arguments are logged and passed to the tree unchanged; this class does no paging
     * itself.
     */
    @Override
    public final w_2 g(LibrarySession librarySession, F0_2 controller, String parentId, int page, int pageSize, g0_2 params) {
        Logger2.log("onGetChildren: " + parentId + " | " + page + " | " + pageSize, TAG);
        return this.libraryDelegate.g(librarySession, controller, parentId, page, pageSize, params);
    }

    @Override
    public final w_2 j() {
        Logger2.log("onPlaybackResumption", TAG);
        // The callback is handed a Task built with a reference to itself and p_2.INSTANCE before
        // it is returned, so its result depends on that Task.
        RadioCallback resumptionFuture = new RadioCallback();
        resumptionFuture.a(new Task(9, resumptionFuture), p_2.INSTANCE);
        return resumptionFuture;
    }

    /**
     * The three checks are separate ifs, not a chain. Every command, matched or not, is answered
     * with the same K1_2(0) result.
     */
    @Override
    public final t_2 l(H0_2 session, G1 command) {
        Y_2 player = session.c();
        if (command.b.equals(FAST_FORWARD_COMMAND.b)) {
            // m receives K0() plus 20000, so 5000 becomes 25000; rewind below passes K0() minus
            // 20000 in the same way.
            session.c().m(player.K0() + 20000L);
        }
        if (command.b.equals(REWIND_COMMAND.b)) {
            session.c().m(player.K0() - 20000L);
        }
        if (command.b.equals(REFRESH_ANDROID_AUTO_COMMAND.b)) {
            // Every controller from session.a.g() that passes session.f gets h called with the
            // root id string and null extras. This relies on the cast of session to LibrarySession
            // succeeding.
            for (F0_2 controller : session.a.g()) {
                if (session.f(controller)) {
                    ((LibrarySession) session).h(controller, "MEDIA_ITEM_EHR_ROOT_ID", null);
                }
            }
        }
        return com.bumptech.glide.c_2.r(new K1_2(0));
    }

    /**
     * mediaId and params are not consulted; each call returns a new session.Results holding the
     * current elapsedRealtime() and nulls.
     */
    @Override
    public final w_2 o(String mediaId, g0_2 params, LibrarySession librarySession, F0_2 controller) {
        return com.bumptech.glide.c_2.r(new session.Results(0, SystemClock.elapsedRealtime(), null, null, null, 1));
    }

    @Override
    public final D0_2 q(H0_2 session) {
        Logger2.log("onConnect", TAG);
        // The layout lists rewind before fast-forward. Both buttons are always added, while
        // buildSessionCommands grants their commands only for podcast episodes.
        ArrayList customLayout = new ArrayList();
        m0.b_2.h(REWIND_COMMAND, "sessionCommand should not be null.");
        q1.b_2 rewindButton = new q1.b_2(REWIND_COMMAND, -1, 0, R.drawable.ic_exo_icon_rewind, null, "rewind", Bundle.EMPTY, true);
        m0.b_2.h(FAST_FORWARD_COMMAND, "sessionCommand should not be null.");
        q1.b_2 fastForwardButton = new q1.b_2(FAST_FORWARD_COMMAND, -1, 0, R.drawable.ic_exo_icon_fastforward, null, "fast forward", Bundle.EMPTY, true);
        customLayout.add(rewindButton);
        customLayout.add(fastForwardButton);
        // Both command sets reflect the player as it is at connection time; MusicPlayerListener
        // refreshes them on later item transitions.
        return new D0_2(buildSessionCommands(session.c()), buildPlayerCommands(session.c()), ImmutableArrayList.r(customLayout));
    }

    /**
     * Copies the D0_2.e defaults into a new HashSet so the shared default set is left unchanged.
     * It then adds the refresh command, drops one default, and adds fast-forward and rewind when
     * the current item's extras mark it as a podcast episode.
     */
    public static H1_2 buildSessionCommands(Y_2 player) {
        H1_2 defaultCommands = D0_2.e;
        HashSet<G1> sessionCommands = new HashSet<>(defaultCommands.a);
        sessionCommands.add(REFRESH_ANDROID_AUTO_COMMAND);
        // Remove the first command with code 50005
        for (G1 command : sessionCommands) {
            if (command.a == 50005) {
                sessionCommands.remove(command);
                // The break is required: continuing the for-each loop after removing from the
                // HashSet would throw ConcurrentModificationException.
                break;
            }
        }
        // With no current item, or an item without extras, only the base set is returned.
        if (player.P0() != null && player.P0().d.I != null) {
            String modelType = player.P0().d.I.getString("EXTRA_MODEL_TYPE");
            if (modelType != null && modelType.equals("MODEL_TYPE_PODCAST_EPISODE")) {
                sessionCommands.add(FAST_FORWARD_COMMAND);
                sessionCommands.add(REWIND_COMMAND);
            }
        }
        return new H1_2(sessionCommands);
    }
}
