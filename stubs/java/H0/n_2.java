// Stand-in for the media3 Extractor: b the underlying extractor, e seek, f read
// into the position holder.
package H0;

import java.io.IOException;

public interface n_2 {
    n_2 b();

    void e(long position, long timeUs);

    int f(k_2 input, r_2 seekPosition) throws IOException;
}
