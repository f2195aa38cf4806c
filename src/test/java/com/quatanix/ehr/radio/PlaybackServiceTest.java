/*
 * Checks how MusicService handles onTaskRemoved, creating two services after starting the backend.
 * The first has a connected controller, taken from BrowseTreeTest.CAR; after the task is removed
 * it keeps its session holder and does not stop itself. The second has no controller, so it
 * releases the holder, leaving the field null, and calls stopSelf.
 */
package com.quatanix.ehr.radio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quatanix.ehr.services.music_service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A removed task ends the playback service, unless a connected controller keeps it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {

    @Test
    public void aRemovedTaskStopsTheServiceUnlessAControllerKeepsIt() throws Exception {
        BackendServer.start();
        MusicService kept = Robolectric.buildService(MusicService.class).create().get();
        kept.sessionHolder.connect(BrowseTreeTest.CAR);
        // A null intent is passed, so the service must decide from its own state alone.
        kept.onTaskRemoved(null);
        assertNotNull(kept.sessionHolder);
        assertFalse(shadowOf(kept).isStoppedBySelf());

        MusicService alone = Robolectric.buildService(MusicService.class).create().get();
        alone.onTaskRemoved(null);
        // The holder field is nulled as the session is released, which is how the test tells the
        // two paths apart.
        assertNull(alone.sessionHolder);
        assertTrue(shadowOf(alone).isStoppedBySelf());
    }
}
