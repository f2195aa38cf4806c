// Stand-in for media3's DataSource as Utils.closeQuietly names it (app.feed.AudioFeedHost):
// something that can be closed.
package app.feed;

import java.io.IOException;

public interface AudioFeedHost {
    void close() throws IOException;
}
