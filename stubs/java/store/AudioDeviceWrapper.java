// Stand-in for androidx.datastore's DataStore:
// updateData (emitAll) runs a transform on the stored preferences, and the loader of the stored
// file. A store that takes its transform as a plain function overrides the second emitAll.
package store;

import R5.d_2;

import app.functions.BinaryCombiner;
import coroutine.state.ResourceFetcher;

public interface AudioDeviceWrapper {
    Object emitAll(BinaryCombiner transform, d_2 continuation);

    default Object emitAll(Object transform, d_2 continuation) {
        throw new UnsupportedOperationException("this store takes a BinaryCombiner");
    }

    ResourceFetcher getLoader();
}
