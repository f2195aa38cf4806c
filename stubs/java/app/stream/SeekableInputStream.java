// Stand-in for the seekable byte-ordered input stream of androidx ExifInterface, which the media
// data source names in its own package: a ByteOrderedDataInputStream over a stream that can go
// back to its start, so seek moves to any absolute position.
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableInputStream extends ByteOrderedDataInputStream {

    public SeekableInputStream(InputStream in) {
        super(in);
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableInputStream with stream that does not support mark/reset");
        }
        // The mark stays at the start, so any earlier position can be reached again.
        input.mark(Integer.MAX_VALUE);
    }

    public void seek(long target) throws IOException {
        long toSkip;
        if (position > target) {
            position = 0;
            input.reset();
            input.mark(Integer.MAX_VALUE);
            toSkip = target;
        } else {
            toSkip = target - position;
        }
        skipFully((int) toSkip);
    }
}
