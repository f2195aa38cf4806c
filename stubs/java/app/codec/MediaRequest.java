// Stand-in for media3's MediaCodecAdapter.Configuration (named app.codec.MediaRequest by the shrunk
// build): the format a codec is wanted for.
package app.codec;

import media.TrackFormat;

public final class MediaRequest {
    public final TrackFormat format;

    public MediaRequest(TrackFormat format) {
        this.format = format;
    }
}
