package app.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for emoji2's background loading of the emoji font metadata (the default config's
 * loader runnable). The host has no downloadable emoji font, so the load ends with nothing and
 * the loader's executor is shut down.
 */
public final class EmojiProcessRunnable implements Runnable {
    public final Object loader;
    public final android.support.v4.media.session.b_2 callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public EmojiProcessRunnable(Object loader, android.support.v4.media.session.b_2 callback, ThreadPoolExecutor executor, int kind) {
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
