// Stand-in for media3's asynchronous MediaCodec adapter factory, under the shrunk build's name in
// this package: made for a track type; w forces the queueing thread; h(request) makes the adapter.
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
