// Stand-in for the media3 TrackOutput: b sets the format of the track's samples.
package H0;

import media.TrackFormat;

public interface G {
    void b(TrackFormat format);
}
