// Stand-in for the media3 MediaSourceEventListener's load error callback. The period id, load info
// and media data are the app's own types here.
package listeners;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadError(Integer windowIndex, Object mediaPeriodId, Object loadEventInfo, Object mediaLoadData, IOException error, boolean wasCanceled);
}
