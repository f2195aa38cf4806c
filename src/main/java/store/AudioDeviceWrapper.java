package store;

import app.functions.BinaryCombiner;

import coroutine.state.ResourceFetcher;

import R5.d_2;

/**
 * DataStore's data store and a loader host as the shrunk build merged them (store.AudioDeviceWrapper):
 * updateData, under its merged name emitAll, takes the transform and the caller's continuation;
 * ComponentDelegate's role forwards a combiner as the transform. getLoader gives the host's loader.
 */
public interface AudioDeviceWrapper {
    Object emitAll(BinaryCombiner transform, d_2 continuation);

    /** The store's own update with a prepared transform; a store that keeps no data has none. */
    default Object emitAll(Object transform, d_2 continuation) {
        throw new UnsupportedOperationException("no data store behind this");
    }

    ResourceFetcher getLoader();
}
