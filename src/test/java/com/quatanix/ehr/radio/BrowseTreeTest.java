/*
 * Tests the playback service's browse tree as a car client sees it. CAR is the caller passed to
 * sessionHolder's getLibraryRoot and getChildren. children() waits for the future and unpacks
 * Results.value into ItemModels, and ids() maps them to media ids. play() hands the session a
 * one-item list built from a browsed item's extras, then waits until the player's queue reaches
 * the expected length. Each test starts BackendServer and builds its own MusicService.
 */
package com.quatanix.ehr.radio;

import static com.quatanix.ehr.radio.RadioRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Process;

import com.quatanix.ehr.services.music_service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import backend.BackendServer;
import j0.B_2;
import j0.C_2;
import j0.E_2;
import j0.J_2;
import j0.K_2;
import j0.Y_2;
import j0.x_2;
import j0.z_2;
import media.ItemModel;
import q1.F0_2;
import q1.g0_2;
import session.Results;

/** A car browser asks the playback service's library session for the browse tree. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTreeTest {
    /**
     * The caller uses a car client's package name with this process's uid.
     */
    static final F0_2 CAR = new F0_2("com.google.android.projection.gearhead", Process.myUid(), null);

    static List<ItemModel> children(MusicService service, String parentId) throws Exception {
        // Asks for page 0 with size 100, enough for every node's children here.
        Future future = service.sessionHolder.getChildren(CAR, parentId, 0, 100, new g0_2(new Bundle()));
        // Waiting for isDone keeps the later get() from blocking the test thread.
        until(parentId, future::isDone);
        List<ItemModel> items = new ArrayList<>();
        for (Object item : (Iterable) ((Results) future.get()).value) {
            items.add((ItemModel) item);
        }
        return items;
    }

    static List<String> ids(List<ItemModel> items) {
        List<String> ids = new ArrayList<>();
        for (ItemModel item : items) {
            ids.add(item.mediaId);
        }
        return ids;
    }

    /** The car plays an item: its request names the item and carries the item's extras. */
    static Y_2 play(MusicService service, ItemModel item, int count) {
        // The new item keeps only the media id and the browsed item's extras. The service expands
        // it into the node's full queue, for example the second FM station into a queue of 3 at
        // index 1.
        service.sessionHolder.a.setItems(CAR, List.of(new ItemModel(item.mediaId, new z_2(new x_2()), null,
                new C_2(new B_2()), new K_2(new J_2()), new E_2(null, null, item.metadata.extras))), 0, 0);
        Y_2 player = service.mediaSession.player;
        until(item.mediaId, () -> player.getMediaItemCount() == count);
        return player;
    }

    @Test
    public void rootHasTheFourNodes() throws Exception {
        BackendServer.start();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        Future root = service.sessionHolder.getLibraryRoot(CAR, new g0_2(new Bundle()));
        until("the root", root::isDone);
        assertEquals("MEDIA_ITEM_EHR_ROOT_ID", ((ItemModel) ((Results) root.get()).value).mediaId);

        List<ItemModel> nodes = children(service, "MEDIA_ITEM_EHR_ROOT_ID");
        assertEquals(List.of("MEDIA_ITEM_FM_RADIO_ID", "MEDIA_ITEM_ONLINE_RADIO_ID", "MEDIA_ITEM_PODCASTS_ID", "MEDIA_ITEM_TOPS_ID"), ids(nodes));

    }

    @Test
    public void eachNodeListsItsChildrenOnceTheTextsAndSongsAreLoaded() throws Exception {
        BackendServer.start();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // With nothing cached the first answer waits: the languages, texts and songs load, and
        // the connected controllers are told to browse the root again.
        service.sessionHolder.getChildren(CAR, "MEDIA_ITEM_FM_RADIO_ID", 0, 100, new g0_2(new Bundle()));
        until("the texts and songs", service.mediaHelper::hasCachedContent);

        assertEquals(List.of("MODEL_TYPE_FM_RADIO_STATION_1", "MODEL_TYPE_FM_RADIO_STATION_2", "MODEL_TYPE_FM_RADIO_STATION_3"),
                ids(children(service, "MEDIA_ITEM_FM_RADIO_ID")));
        assertEquals(List.of("MODEL_TYPE_ONLINE_RADIO_CATEGORY_1", "MODEL_TYPE_ONLINE_RADIO_CATEGORY_2"),
                ids(children(service, "MEDIA_ITEM_ONLINE_RADIO_ID")));
        // A station chosen in the car plays in the queue of its node's stations.
        assertEquals(1, play(service, children(service, "MEDIA_ITEM_FM_RADIO_ID").get(1), 3).getCurrentMediaItemIndex());
        // The third station of online category 1 plays at index 2 in a queue of 4.
        assertEquals(2, play(service, children(service, "MODEL_TYPE_ONLINE_RADIO_CATEGORY_1").get(2), 4).getCurrentMediaItemIndex());
        assertEquals(List.of("MODEL_TYPE_PODCAST_201", "MODEL_TYPE_PODCAST_202", "MODEL_TYPE_PODCAST_203"),
                ids(children(service, "MEDIA_ITEM_PODCASTS_ID")));
        assertEquals(List.of("MODEL_TYPE_PODCAST_202"), ids(children(service, "MEDIA_ITEM_TOPS_ID")));
        // The tops' load leaves the podcasts' list as it was.
        assertEquals(3, children(service, "MEDIA_ITEM_PODCASTS_ID").size());
        // A podcast under the tops node has its own car id, whose children are that podcast's
        // episodes.
        assertEquals(List.of("MODEL_TYPE_PODCAST_EPISODE_311", "MODEL_TYPE_PODCAST_EPISODE_312"),
                ids(children(service, "MODEL_TYPE_CAR_TOPS_PODCAST_202")));
    }

    @Test
    public void aFailedLoadAnswersTheSingleErrorItem() throws Exception {
        BackendServer.start();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // Podcast 999 fails to load. The answer is one non-playable error item with a non-empty
        // title, not an empty list.
        List<ItemModel> items = children(service, "MODEL_TYPE_PODCAST_999");
        assertEquals(List.of("MEDIA_ITEM_ERROR_ID"), ids(items));
        assertFalse(items.get(0).metadata.isPlayable);
        assertFalse(items.get(0).metadata.title.toString().isEmpty());
    }
}
