// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory that the shrunk build filed under a
// Glide name: w asks for asynchronous queueing, h creates the adapter for the track type.
package com.bumptech.glide.manager;

import app.codec.MediaAdapter;
import app.codec.MediaRequest;

public final class o_2 {
    public final int trackType;
    public boolean w;

    public o_2(int trackType) {
        this.trackType = trackType;
    }

    public MediaAdapter h(MediaRequest request) {
        return new MediaAdapter(request, true);
    }
}
