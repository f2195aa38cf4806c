// Stand-in for media3's MediaSourceEventListener: told when a load starts, completes, is canceled
// or fails, and when the downstream format changes.
package app.dispatch;

import java.io.IOException;

public interface Dispatcher {
    /**
     * These are abstract here; in MediaSourceEventListener every method has an empty default.
     */
    void onLoadStarted(int windowIndex, Message mediaPeriodId, Callback loadEventInfo, Extra mediaLoadData);

    void onLoadCompleted(int windowIndex, Message mediaPeriodId, Callback loadEventInfo, Extra mediaLoadData);

    void onLoadCanceled(int windowIndex, Message mediaPeriodId, Callback loadEventInfo, Extra mediaLoadData);

    void onLoadError(int windowIndex, Message mediaPeriodId, Callback loadEventInfo, Extra mediaLoadData, IOException error, boolean wasCanceled);

    default void onDownstreamFormatChanged(int windowIndex, Message mediaPeriodId, Extra mediaLoadData) {
    }
}
