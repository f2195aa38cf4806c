// Stand-in for Sentry's FirstDrawDoneListener: a runs the callback on the main thread after the
// view's next draw.
package io.sentry.android.core.internal.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import io.sentry.android.core.z_2;

public final class e {
    /**
     * buildInfo is ignored and the listener is added at once; Sentry's version checks the SDK
     * level and may wait for the view to attach.
     */
    public static void a(View view, Runnable callback, z_2 buildInfo) {
        Handler handler = new Handler(Looper.getMainLooper());
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            boolean drawn;

            @Override
            public void onDraw() {
                if (drawn) {
                    return;
                }
                drawn = true;
                ViewTreeObserver.OnDrawListener self = this;
                // A draw listener cannot be removed while the tree is drawing.
                handler.post(() -> view.getViewTreeObserver().removeOnDrawListener(self));
                handler.postAtFrontOfQueue(callback);
            }
        };
        view.getViewTreeObserver().addOnDrawListener(listener);
    }
}
