// Stand-in for the media3 ExoPlayer interface: a Player that q0.G implements.
package androidx.media3.exoplayer;

import j0.Y_2;

public interface ExoPlayer extends Y_2 {
}
