// Stand-in for media3's BundledExtractorsAdapter: init opens an extractor input over the data from
// the given position. The host player reads no media, so no extractor is picked and the position
// does not move.
package app.dispatch;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ProgressiveExtractor {
    public Object currentExtractor;
    public Object input;
    public long position = -1L;

    public void init(o0.h dataReader, Uri uri, Map<String, List<String>> responseHeaders, long position, long length, H0.p_2 output) {
        this.input = new H0.k_2();
        this.position = position;
    }

    /** -1 until an input is open. */
    public long getCurrentInputPosition() {
        return input == null ? -1L : position;
    }
}
