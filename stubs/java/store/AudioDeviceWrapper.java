// Stand-in for DataStore's data store interface as the shrunk build named it
// (store.AudioDeviceWrapper): updateData, under its merged name emitAll, takes the transform
// and the caller's continuation; ComponentDelegate's role forwards a combiner as the transform.
package store;

import app.functions.BinaryCombiner;

import R5.d_2;

public interface AudioDeviceWrapper {
    Object emitAll(BinaryCombiner transform, d_2 continuation);

    /** The store's own update with a prepared transform; a store that keeps no data has none. */
    default Object emitAll(Object transform, d_2 continuation) {
        throw new UnsupportedOperationException("no data store behind this");
    }
}
