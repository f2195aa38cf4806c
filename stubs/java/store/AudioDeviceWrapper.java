// Stand-in for androidx.datastore's DataStore:
// updateData (emitAll) runs a transform on the stored preferences, and the loader of the stored
// file. A store that takes its transform as a plain function overrides the second emitAll.
package store;

import kotlin.coroutines.Continuation;

import app.functions.BinaryCombiner;
import coroutine.state.ResourceFetcher;

public interface AudioDeviceWrapper {
    Object emitAll(BinaryCombiner transform, Continuation continuation);

    default Object emitAll(Object transform, Continuation continuation) {
        throw new UnsupportedOperationException("this store takes a BinaryCombiner");
    }

    ResourceFetcher getLoader();
}
