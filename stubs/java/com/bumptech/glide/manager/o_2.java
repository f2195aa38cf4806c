package com.bumptech.glide.manager;

import app.codec.MediaAdapter;
import app.codec.MediaRequest;

/**
 * Stand-in for media3's AsynchronousMediaCodecAdapter.Factory (o_2 in this package):
 * makes asynchronous codec adapters for one track type; w asks for a
 * synchronous queueing of input buffers, which the host does not need.
 */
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
