// Stand-in for the framework MediaBrowserService that the compat browser service registers
// (PlaybackSession.browserService): it answers no root and no children of its own, since the
// app's browse tree is served through the media3 library session.
package browser;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class AudioOutputOwner extends MediaBrowserService {
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
