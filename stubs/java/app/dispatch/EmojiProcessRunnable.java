// Stand-in for emoji2's background metadata loader task (named app.dispatch.EmojiProcessRunnable
// by the shrunk build). The emoji font is not loaded on this host: the task hands nothing to the
// callback and lets its single-thread executor go.
package app.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiProcessRunnable implements Runnable {
    public final Object loader;
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public EmojiProcessRunnable(Object loader, Object callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
