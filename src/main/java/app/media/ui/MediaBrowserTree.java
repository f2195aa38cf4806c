/*
 * Serves a media browsing tree: onGetRoot returns a fixed root item, and onLoadChildren maps a
 * requested id to child items. The Context constructor wires repositories and item builders into
 * Object fields, which the browsing methods cast back to concrete types. For each top-level
 * section, if hasCachedContent is false or the section's own store is empty, a fresh RadioCallback
 * is handed to a loader or store call and that callback is returned. Otherwise the items are built
 * at once and wrapped in a completed result. Deeper ids are matched by substring markers for
 * online radio categories and podcasts.
 */
package app.media.ui;

import q1.h0_2;
import q1.LibrarySession;
import q1.F0_2;
import q1.g0_2;
import session.Results;

import N3.w_2;
import radio.RadioCallback;

import app.media.catalog.LanguageLoader;
import app.media.catalog.PodcastFetchTask;
import app.media.catalog.PodcastLoader;
import app.media.catalog.PodcastItemBuilder;

import app.data.ContextHolder;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ResponseTask;

import app.dispatch.Localizer;

import j0.B_2;
import j0.C_2;
import j0.z_2;
import media.ItemModel;
import j0.J_2;
import j0.K_2;
import j0.x_2;
import j0.E_2;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import stations.RadioStationStore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.EditTextBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MediaBrowserTree implements h0_2 {
  // The layout constructor stores its views in these same fields.
  public Object currentBroadcastId;
  /**
   * Collaborators are typed as Object and cast at each use; only currentBroadcastId is not final.
   */
  public final Object context;
  public final Object contextHolder;
  public final Object localizer;
  public final Object songRepository;
  public final Object playerModel;
  public final Object providers;
  public final Object episodesSource;
  public final Object stationStore;
  public final Object broadcastRepository;
  public final Object podcastRepository;
  public final Object fmRadioLibrary;
  public final Object onlineRadioLibrary;
  public final Object podcastsLoader;
  public final Object topsLoader;

  /**
   * Builds collaborators in dependency order. The ContextHolder feeds the localizer, which feeds
   * the song repository. One RequestManager then backs the player model, the providers, both radio
   * stores and the podcast repository. Objects that receive this are created last, after the
   * fields passed to them are set.
   */
  public MediaBrowserTree(Context context) {
    this.currentBroadcastId = null;
    this.context = context;
    this.contextHolder = new ContextHolder(context, 1);
    this.localizer = Localizer.fromHolder((ContextHolder) this.contextHolder);
    this.songRepository = Localizer.fromContext(context, (Localizer) this.localizer);

    RequestManager requestManager = RequestManager.getInstance(
        context,
        (ContextHolder) this.contextHolder,
        Database.getInstance(context),
        NetworkLogger.getInstance(context)
    );

    this.playerModel = LanguageListAdapter.create(context, requestManager);
    this.providers = Localizer.withRequests(context, requestManager, (ContextHolder) this.contextHolder);
    this.episodesSource = EpisodesSourceFactory.fromModel((LanguageListAdapter) this.playerModel);
    this.stationStore = RadioStationStore.forFmRadio(context, requestManager);
    this.broadcastRepository = RadioStationStore.forOnlineRadio(context, requestManager);
    this.podcastRepository = EpisodesSourceFactory.create(context, requestManager);

    // The two radio libraries share the song repository and the player model, and differ only in
    // the store they wrap: the FM store or the online radio store.
    this.fmRadioLibrary = new LanguageListAdapter(this, this.songRepository, this.stationStore, this.playerModel);
    this.onlineRadioLibrary = new LanguageListAdapter(this, this.songRepository, this.broadcastRepository, this.playerModel);
    // Both podcast builders read the same podcast repository; the final argument, 0 here and 1 for
    // tops, is their only difference.
    this.podcastsLoader = new PodcastItemBuilder(this, (Localizer) this.songRepository, (EpisodesSourceFactory) this.podcastRepository, 0);
    this.topsLoader = new PodcastItemBuilder(this, (Localizer) this.songRepository, (EpisodesSourceFactory) this.podcastRepository, 1);
  }

  /**
   * Delivers a one-element list holding an item with id MEDIA_ITEM_ERROR_ID. The item's title is
   * the given message, and it is neither browsable nor playable.
   */
  public static void notifyError(RadioCallback callback, String errorMessage) {
    x_2 itemModel = new x_2();
    Collections.emptyList();
    B_2 artworkData = new B_2();
    E_2 playability = E_2.DEFAULT;
    J_2 builder = new J_2();
    builder.title = errorMessage;
    builder.playable = builder.browsable = Boolean.FALSE;
    K_2 metadata = new K_2(builder);
    Set result = Collections.singleton(new ItemModel(
        "MEDIA_ITEM_ERROR_ID",
        new z_2(itemModel),
        null,
        new C_2(artworkData),
        metadata,
        playability
    ));
    callback.deliver(Results.of(new ArrayList<>(result), null));
  }

  /**
   * Returns true only when the song repository's entry map is non-empty and both lists read from
   * the player model, from its source and from its model, are non-empty. The checks stop at the
   * first empty one, and a null list throws NullPointerException instead of counting as empty.
   */
  public boolean hasCachedContent() {
    if (!((HashMap) ((Localizer) this.songRepository).entries).isEmpty()) {
      LanguageListAdapter model = (LanguageListAdapter) this.playerModel;
      List categories = (List) ((androidx.lifecycle.x_2) model.source).d();
      Objects.requireNonNull(categories);

      if (!categories.isEmpty()) {
        List stations = (List) ((androidx.lifecycle.x_2) model.model).d();
        Objects.requireNonNull(stations);

        if (!stations.isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The root is the same for every caller: id MEDIA_ITEM_EHR_ROOT_ID, neither browsable nor
   * playable, with the current elapsedRealtime passed into its Results wrapper.
   */
  @Override
  public w_2 onGetRoot(LibrarySession clientInfo,
                            F0_2 options,
                            g0_2 callback) {
    x_2 itemModel = new x_2();
    Collections.emptyList();
    B_2 artworkData = new B_2();
    E_2 playability = E_2.DEFAULT;
    J_2 builder = new J_2();
    builder.playable = builder.browsable = Boolean.FALSE;
    K_2 metadata = new K_2(builder);
    ItemModel mediaIdWrapper = new ItemModel(
        "MEDIA_ITEM_EHR_ROOT_ID",
        new z_2(itemModel),
        null,
        new C_2(artworkData),
        metadata,
        playability
    );

    Results.validate(mediaIdWrapper);
    return com.bumptech.glide.c_2.r(new Results(
        0,
        SystemClock.elapsedRealtime(),
        callback,
        null,
        mediaIdWrapper,
        2
    ));
  }

  /**
   * Returns either a completed result holding mediaItems or, when data must be fetched first, the
   * RadioCallback given to that fetch. An id that matches no case and no marker yields a completed
   * empty list.
   */
  @Override
  public w_2 onLoadChildren(
      LibrarySession clientInfo,
      F0_2 options,
      String itemId,
      int page,
      int itemsPerPage,
      g0_2 callback) {

    ArrayList mediaItems = new ArrayList<>();
    // Recorded before dispatch, so it holds the latest requested id even when the call returns
    // early with a pending callback.
    this.currentBroadcastId = itemId;

    switch (itemId) {
      // The root's children are four browsable, non-playable sections, each titled through the
      // song repository's translate and given artwork from a bundled drawable. Their ids are the
      // case labels below.
      case "MEDIA_ITEM_EHR_ROOT_ID": {
        ArrayList rootItems = new ArrayList<>();
        Localizer strings = (Localizer) this.songRepository;
        Context appContext = (Context) this.context;

        x_2 fmRadioModel = new x_2();
        Collections.emptyList();
        B_2 fmRadioArtwork = new B_2();
        E_2 playability = E_2.DEFAULT;
        J_2 fmRadioBuilder = new J_2();
        fmRadioBuilder.title = strings.translate("fm_radio");
        Boolean browsable = Boolean.TRUE;
        fmRadioBuilder.browsable = browsable;
        Boolean playable = fmRadioBuilder.playable = Boolean.FALSE;
        fmRadioBuilder.artworkUri = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(appContext.getResources().getResourcePackageName(R.drawable.vector_ehr))
            .appendPath(appContext.getResources().getResourceTypeName(R.drawable.vector_ehr))
            .appendPath(appContext.getResources().getResourceEntryName(R.drawable.vector_ehr))
            .build();
        ItemModel fmRadioItem = new ItemModel(
            "MEDIA_ITEM_FM_RADIO_ID",
            new z_2(fmRadioModel),
            null,
            new C_2(fmRadioArtwork),
            new K_2(fmRadioBuilder),
            playability
        );
        rootItems.add(fmRadioItem);

        x_2 onlineRadioModel = new x_2();
        Collections.emptyList();
        B_2 onlineRadioArtwork = new B_2();
        J_2 onlineRadioBuilder = new J_2();
        onlineRadioBuilder.title = strings.translate("online_radio");
        // Reuses the TRUE and FALSE values set on the FM item, so all four sections carry the same
        // flags.
        onlineRadioBuilder.browsable = browsable;
        onlineRadioBuilder.playable = playable;
        onlineRadioBuilder.artworkUri = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(appContext.getResources().getResourcePackageName(R.drawable.vector_ehr_car_online_radio))
            .appendPath(appContext.getResources().getResourceTypeName(R.drawable.vector_ehr_car_online_radio))
            .appendPath(appContext.getResources().getResourceEntryName(R.drawable.vector_ehr_car_online_radio))
            .build();
        ItemModel onlineRadioItem = new ItemModel(
            "MEDIA_ITEM_ONLINE_RADIO_ID",
            new z_2(onlineRadioModel),
            null,
            new C_2(onlineRadioArtwork),
            new K_2(onlineRadioBuilder),
            playability
        );
        rootItems.add(onlineRadioItem);

        x_2 podcastsModel = new x_2();
        Collections.emptyList();
        B_2 podcastsArtwork = new B_2();
        J_2 podcastsBuilder = new J_2();
        podcastsBuilder.title = strings.translate("podcasts");
        podcastsBuilder.browsable = browsable;
        podcastsBuilder.playable = playable;
        podcastsBuilder.artworkUri = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(appContext.getResources().getResourcePackageName(R.drawable.vector_ehr_car_podcasts))
            .appendPath(appContext.getResources().getResourceTypeName(R.drawable.vector_ehr_car_podcasts))
            .appendPath(appContext.getResources().getResourceEntryName(R.drawable.vector_ehr_car_podcasts))
            .build();
        ItemModel podcastsItem = new ItemModel(
            "MEDIA_ITEM_PODCASTS_ID",
            new z_2(podcastsModel),
            null,
            new C_2(podcastsArtwork),
            new K_2(podcastsBuilder),
            playability
        );
        rootItems.add(podcastsItem);

        x_2 topsModel = new x_2();
        Collections.emptyList();
        B_2 topsArtwork = new B_2();
        J_2 topsBuilder = new J_2();
        topsBuilder.title = strings.translate("tops");
        topsBuilder.browsable = browsable;
        topsBuilder.playable = playable;
        topsBuilder.artworkUri = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(appContext.getResources().getResourcePackageName(R.drawable.vector_ehr_ic_baseline_trending_up_24))
            .appendPath(appContext.getResources().getResourceTypeName(R.drawable.vector_ehr_ic_baseline_trending_up_24))
            .appendPath(appContext.getResources().getResourceEntryName(R.drawable.vector_ehr_ic_baseline_trending_up_24))
            .build();
        ItemModel topsItem = new ItemModel(
            "MEDIA_ITEM_TOPS_ID",
            new z_2(topsModel),
            null,
            new C_2(topsArtwork),
            new K_2(topsBuilder),
            playability
        );
        rootItems.add(topsItem);
        mediaItems.addAll(rootItems);
        break;
      }

      case "MEDIA_ITEM_FM_RADIO_ID": {
        RadioCallback fmCallback = new RadioCallback();

        // Without cached content, the request is queued as a LanguageLoader holding this callback
        // and the client, and the still-pending callback is returned. Each section runs this check
        // first.
        if (!hasCachedContent()) {
          ((Localizer) this.providers).enqueue(new LanguageLoader(this, fmCallback, clientInfo));
          return fmCallback;
        }
        LanguageListAdapter fmLibrary = (LanguageListAdapter) this.fmRadioLibrary;
        // Cached content alone is not enough. An empty FM station list sends a ResponseTask, built
        // with 1 and this callback, to the library's source, and the pending callback is returned.
        if (((RadioStationStore) this.stationStore).fmStations.isEmpty()) {
          ResponseTask task = new ResponseTask(fmLibrary, 1, fmCallback);
          ((RadioStationStore) fmLibrary.source).loadFmStations(task);
          return fmCallback;
        }
        mediaItems.addAll(fmLibrary.buildFmItems());
        break;
      }

      case "MEDIA_ITEM_ONLINE_RADIO_ID": {
        RadioCallback onlineCallback = new RadioCallback();

        if (!hasCachedContent()) {
          ((Localizer) this.providers).enqueue(new LanguageLoader(this, onlineCallback, clientInfo));
          return onlineCallback;
        }
        LanguageListAdapter onlineLibrary = (LanguageListAdapter) this.onlineRadioLibrary;
        // Online radio follows the same pattern, keyed on the category list and using a
        // ResponseTask built with 2.
        if (((RadioStationStore) this.broadcastRepository).categories.isEmpty()) {
          ResponseTask task = new ResponseTask(onlineLibrary, 2, onlineCallback);
          ((RadioStationStore) onlineLibrary.source).loadCategories(task);
          return onlineCallback;
        }
        mediaItems.addAll(onlineLibrary.buildCategoryItems());
        break;
      }

      case "MEDIA_ITEM_PODCASTS_ID": {
        RadioCallback podcastsCallback = new RadioCallback();

        if (!hasCachedContent()) {
          ((Localizer) this.providers).enqueue(new LanguageLoader(this, podcastsCallback, clientInfo));
          return podcastsCallback;
        }
        PodcastItemBuilder podcasts = (PodcastItemBuilder) this.podcastsLoader;
        // Podcasts use a PodcastLoader built with 0 and call loadList with false; tops below call
        // loadList with true.
        if (((EpisodesSourceFactory) this.podcastRepository).podcasts.isEmpty()) {
          PodcastLoader task = new PodcastLoader(podcasts, podcastsCallback, 0);
          podcasts.podcastStore.loadList(task, false);
          return podcastsCallback;
        }
        mediaItems.addAll(podcasts.buildFeaturedPodcastItems());
        break;
      }

      case "MEDIA_ITEM_TOPS_ID": {
        RadioCallback topsCallback = new RadioCallback();

        if (!hasCachedContent()) {
          ((Localizer) this.providers).enqueue(new LanguageLoader(this, topsCallback, clientInfo));
          return topsCallback;
        }
        PodcastItemBuilder tops = (PodcastItemBuilder) this.topsLoader;
        if (((EpisodesSourceFactory) this.podcastRepository).tops.isEmpty()) {
          PodcastFetchTask task = new PodcastFetchTask(tops, topsCallback);
          tops.podcastStore.loadList(task, true);
          return topsCallback;
        }
        mediaItems.addAll(tops.buildPodcastItems());
        break;
      }

      default: {
        // Example: itemId MODEL_TYPE_ONLINE_RADIO_CATEGORY_42 gives categoryId 42. replace strips
        // every occurrence of the prefix, not just a leading one. This branch does not return, so
        // control continues to the podcast checks.
        if (itemId.contains("MODEL_TYPE_ONLINE_RADIO_CATEGORY")) {
          String categoryId = itemId.replace("MODEL_TYPE_ONLINE_RADIO_CATEGORY_", "");
          LanguageListAdapter onlineLibrary = (LanguageListAdapter) this.onlineRadioLibrary;
          ArrayList categoryItems = new ArrayList<>();
          Iterator iterator = ((RadioStationStore) onlineLibrary.source).categories.iterator();
          OnlineRadioCategoryModel category;
          // Searches linearly for the first category whose id equals categoryId; if none matches,
          // category ends as null and the list stays empty.
          do {
            if (!iterator.hasNext()) {
              category = null;
              break;
            }
            category = (OnlineRadioCategoryModel) iterator.next();
          } while (!category.getId().equals(categoryId));

          if (category != null) {
            // Only the first 350 stations of a category are listed.
            ArrayList<String> playlistIds = new ArrayList<>();
            // Playlist ids are gathered in a separate first pass so that every station item can
            // carry the complete list. With 500 stations, both passes keep indexes 0 to 349,
            // giving 350 items that each carry the same 350 ids.
            for (int i = 0; i < category.getStations().size(); i++) {
              OnlineRadioStationModel station = category.getStations().get(i);
              if (i < 350) {
                playlistIds.add(station.getId());
              }
            }
            for (int i = 0; i < category.getStations().size(); i++) {
              OnlineRadioStationModel station = category.getStations().get(i);
              if (i < 350) {
                x_2 itemModel = new x_2();
                Collections.emptyList();
                B_2 artworkData = new B_2();
                E_2 playability = E_2.DEFAULT;
                String stationItemId = "MODEL_TYPE_ONLINE_RADIO_STATION_" + station.getId();
                J_2 builder = new J_2();
                // A song found by the station id adds an "artist - name" subtitle. It supplies
                // artwork only when the station has no compiled image URL; with neither URL, the
                // item has no artwork.
                SongModel song = ((LanguageListAdapter) onlineLibrary.model).findSong(station.getId());
                builder.title = station.getName();
                String imageUrl = station.getCompiledImageUrl();
                if (song != null) {
                  builder.subtitle = song.getArtist() + " - " + song.getName();
                  if (imageUrl == null) {
                    imageUrl = song.getImageUrl();
                  }
                }
                if (imageUrl != null) {
                  builder.artworkUri = Uri.parse(imageUrl);
                }
                builder.browsable = Boolean.FALSE;
                builder.playable = Boolean.TRUE;
                // The extras mark the item as an online radio station and carry its id, its
                // category id and the playlist ids.
                Bundle extras = new Bundle();
                extras.putString("EXTRA_MODEL_TYPE", "MODEL_TYPE_ONLINE_RADIO_STATION");
                extras.putString("EXTRA_MODEL_ID", station.getId());
                extras.putString("EXTRA_CATEGORY_MODEL_ID", categoryId);
                extras.putStringArrayList("EXTRA_MODEL_IDS_FOR_PLAYLIST", playlistIds);
                builder.extras = extras;
                K_2 metadata = new K_2(builder);
                categoryItems.add(new ItemModel(stationItemId, new z_2(itemModel), null, new C_2(artworkData), metadata, playability));
              }
            }
          }
          mediaItems.addAll(categoryItems);
        }

        // A podcast id such as MODEL_TYPE_PODCAST_7 is stripped to 7 and fetched through a
        // PodcastLoader built with 1, and the pending callback is returned. Car tops ids do not
        // contain this marker, so they reach the next check.
        if (itemId.contains("MODEL_TYPE_PODCAST")) {
          String podcastId = itemId.replace("MODEL_TYPE_PODCAST_", "");
          RadioCallback podcastCallback = new RadioCallback();
          PodcastItemBuilder podcasts = (PodcastItemBuilder) this.podcastsLoader;
          PodcastLoader task = new PodcastLoader(podcasts, podcastCallback, 1);
          podcasts.podcastStore.loadPodcast(task, podcastId);
          return podcastCallback;
        }

        // The tops task receives the stripped id as well as the callback, and the same id is
        // passed to loadPodcast.
        if (itemId.contains("MODEL_TYPE_CAR_TOPS_PODCAST")) {
          String topPodcastId = itemId.replace("MODEL_TYPE_CAR_TOPS_PODCAST_", "");
          RadioCallback topPodcastCallback = new RadioCallback();
          PodcastItemBuilder tops = (PodcastItemBuilder) this.topsLoader;
          PodcastFetchTask task = new PodcastFetchTask(tops, topPodcastId, topPodcastCallback);
          tops.podcastStore.loadPodcast(task, topPodcastId);
          return topPodcastCallback;
        }
        // Reached after a category listing or for an unrecognized id; in both cases the list built
        // so far is returned as a completed result.
        break;
      }
    }

    // Only the synchronous paths reach this point; the caller's callback goes into Results.of
    // together with the built list.
    return com.bumptech.glide.c_2.r(Results.of(mediaItems, callback));
  }

  /**
   * Binds views to fields by position: two buttons, three edit texts, a scroll view, a progress
   * bar and eight text views, the last of which goes to currentBroadcastId. The browsing methods
   * cast these fields to repository and context types, so they rely on the Context constructor
   * having filled them.
   */
  public MediaBrowserTree(ConstraintLayout layout, ButtonBase button, ButtonBase button1, EditTextBase editText,
      EditTextBase editText1, EditTextBase editText2, NestedScrollView view, ProgressBar bar, TextView view1,
      TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, TextView view7,
      TextView view8) {
    this.context = button;
    this.localizer = button1;
    this.songRepository = editText;
    this.playerModel = editText1;
    this.episodesSource = editText2;
    this.contextHolder = view;
    this.providers = bar;
    this.stationStore = view1;
    this.broadcastRepository = view2;
    this.podcastRepository = view3;
    this.fmRadioLibrary = view4;
    this.onlineRadioLibrary = view5;
    this.podcastsLoader = view6;
    this.topsLoader = view7;
    this.currentBroadcastId = view8;
  }
}
