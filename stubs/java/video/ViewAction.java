// Stand-in for the media3 renderer event dispatcher: the handler its events are posted on.
package video;

import android.os.Handler;

public final class ViewAction {
    public final Handler handler;

    public ViewAction(Handler handler) {
        this.handler = handler;
    }
}
