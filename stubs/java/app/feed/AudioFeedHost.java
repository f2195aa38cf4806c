// Stand-in for media3's DataSource as closed by Utils.closeQuietly.
package app.feed;

import java.io.IOException;

public interface AudioFeedHost {
    void close() throws IOException;
}
