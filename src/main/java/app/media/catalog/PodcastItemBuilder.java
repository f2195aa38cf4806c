/*
 * Builds ItemModel lists: two methods read the store's tops and podcasts lists and make podcast
 * items, and two static methods turn a given episode list into episode items. Each item gets fresh
 * x_2, B_2 and J_2 objects, J_2 filled from the model, with E_2.d as the last argument. Every
 * method returns a new ArrayList, so callers may change it without touching the store.
 */
package app.media.catalog;

import app.notifications.EpisodesSourceFactory;

import android.net.Uri;
import android.os.Bundle;

import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.data.models.PodcastModel;

import j0.B_2;
import j0.C_2;
import j0.E_2;
import media.ItemModel;
import j0.J_2;
import j0.K_2;
import j0.x_2;
import j0.z_2;

import java.util.ArrayList;
import java.util.List;

import app.media.ui.MediaBrowserTree;
import app.dispatch.Localizer;
import q1.h0_2;

/**
 * Turns the podcast store's lists into browse items for the callbacks tree; item ids carry a type
 * prefix ahead of the model id.
 */
public final class PodcastItemBuilder implements h0_2 {

    public final MediaBrowserTree callbacks;
    public final Localizer resources;
    /**
     * Its tops and podcasts lists are read when a build method is called, so items reflect their
     * contents at that moment.
     */
    public final EpisodesSourceFactory podcastStore;
    /**
     * Starts empty and is replaced by the fetch task with the filtered episodes of the last
     * response.
     */
    public ArrayList<PodcastEpisodeModel> episodes;

    public PodcastItemBuilder(MediaBrowserTree callbacks, Localizer resources, EpisodesSourceFactory podcastStore, int variant) {
        // Every variant sets the loader up the same way.
        this.callbacks = callbacks;
        this.resources = resources;
        this.podcastStore = podcastStore;
        this.episodes = new ArrayList<>();
    }

    /**
     * Walks tops in order, so the items keep the store's order; an empty list gives an empty
     * result, not null.
     */
    public ArrayList buildPodcastItems() {
        List<ItemModel> result = new ArrayList<>();
        for (int i = 0; i < podcastStore.tops.size(); i++) {
            // Entries are cast to PodcastModel, so any other element type throws
            // ClassCastException.
            PodcastModel podcast = (PodcastModel) podcastStore.tops.get(i);
            // The 350 limit is on the list index, not on items added, so podcasts past index 349
            // are skipped even when earlier ones had no audio.
            if (i < 350 && podcast.getContainsAudioEpisodes()) {
                x_2 clipping = new x_2();
                B_2 live = new B_2();
                // A podcast with id 12 gets item id "MODEL_TYPE_PODCAST_12".
                String id = "MODEL_TYPE_PODCAST_" + podcast.getId();
                J_2 metadata = new J_2();
                metadata.a = podcast.getName();
                String imageUrl = podcast.getImageUrl();
                // A null image URL leaves the artwork field unset rather than parsing null.
                if (imageUrl != null) {
                    metadata.m = Uri.parse(imageUrl);
                }
                // Podcasts set q TRUE and r FALSE; episode items use the opposite pair.
                metadata.q = Boolean.TRUE;
                metadata.r = Boolean.FALSE;
                // Podcast items get null as the third argument and no extras bundle, so readers
                // learn the type only from the id prefix.
                result.add(new ItemModel(id, new z_2(clipping), null, new C_2(live), new K_2(metadata), E_2.d));
            }
        }
        return new ArrayList(result);
    }

    /**
     * Same rules as buildPodcastItems, including the audio filter and index limit, but reads
     * podcasts.
     */
    public ArrayList buildFeaturedPodcastItems() {
        List<ItemModel> result = new ArrayList<>();
        // Walks podcasts, not tops; the same id prefix is used, so a podcast in both lists gets
        // equal ids from either method.
        for (int i = 0; i < podcastStore.podcasts.size(); i++) {
            PodcastModel podcast = (PodcastModel) podcastStore.podcasts.get(i);
            // With 400 entries at most the first 350 can appear, fewer when some lack audio
            // episodes.
            if (i < 350 && podcast.getContainsAudioEpisodes()) {
                x_2 clipping = new x_2();
                B_2 live = new B_2();
                String id = "MODEL_TYPE_PODCAST_" + podcast.getId();
                J_2 metadata = new J_2();
                metadata.a = podcast.getName();
                String imageUrl = podcast.getImageUrl();
                if (imageUrl != null) {
                    metadata.m = Uri.parse(imageUrl);
                }
                metadata.q = Boolean.TRUE;
                metadata.r = Boolean.FALSE;
                result.add(new ItemModel(id, new z_2(clipping), null, new C_2(live), new K_2(metadata), E_2.d));
            }
        }
        return new ArrayList(result);
    }

    /**
     * Reads only the list it is given, not the store or the episodes field, so it needs no
     * instance.
     */
    public static ArrayList toEpisodeItems(List<PodcastEpisodeModel> episodes) {
        List<ItemModel> result = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            // The loop still walks past index 349 without adding anything, so a long list is read
            // to its end.
            PodcastEpisodeModel episode = episodes.get(i);
            // Only the first 350 entries become items; episodes have no audio check here.
            if (i < 350) {
                x_2 clipping = new x_2();
                B_2 live = new B_2();
                // Episode 7 gets id MODEL_TYPE_PODCAST_EPISODE_7, which differs from podcast 7's
                // MODEL_TYPE_PODCAST_7.
                String id = "MODEL_TYPE_PODCAST_EPISODE_" + episode.getId();
                J_2 metadata = new J_2();
                metadata.a = episode.getName();
                // getPublishedAt is stored in b as returned, with no formatting.
                metadata.b = episode.getPublishedAt();
                String imageUrl = episode.getImageUrl();
                if (imageUrl != null) {
                    metadata.m = Uri.parse(imageUrl);
                }
                metadata.q = Boolean.FALSE;
                metadata.r = Boolean.TRUE;
                // The extras repeat the model type and the raw id, so readers need not strip the
                // prefix from the item id.
                Bundle extras = new Bundle();
                extras.putString("EXTRA_MODEL_TYPE", "MODEL_TYPE_PODCAST_EPISODE");
                extras.putString("EXTRA_MODEL_ID", episode.getId());
                metadata.H = extras;
                result.add(new ItemModel(id, new z_2(clipping), null, new C_2(live), new K_2(metadata), E_2.d));
            }
        }
        return new ArrayList<>(result);
    }

    /**
     * Builds exactly the same items as toEpisodeItems for the same list.
     */
    public static ArrayList toEpisodeItemsAgain(List<PodcastEpisodeModel> episodes) {
        // Takes the same steps in the same order as toEpisodeItems, so a change to one must be
        // copied to the other for the two to keep giving equal items.
        List<ItemModel> result = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            PodcastEpisodeModel episode = episodes.get(i);
            if (i < 350) {
                x_2 clipping = new x_2();
                B_2 live = new B_2();
                String id = "MODEL_TYPE_PODCAST_EPISODE_" + episode.getId();
                J_2 metadata = new J_2();
                metadata.a = episode.getName();
                metadata.b = episode.getPublishedAt();
                String imageUrl = episode.getImageUrl();
                if (imageUrl != null) {
                    metadata.m = Uri.parse(imageUrl);
                }
                metadata.q = Boolean.FALSE;
                metadata.r = Boolean.TRUE;
                Bundle extras = new Bundle();
                extras.putString("EXTRA_MODEL_TYPE", "MODEL_TYPE_PODCAST_EPISODE");
                extras.putString("EXTRA_MODEL_ID", episode.getId());
                metadata.H = extras;
                result.add(new ItemModel(id, new z_2(clipping), null, new C_2(live), new K_2(metadata), E_2.d));
            }
        }
        return new ArrayList<>(result);
    }
}
