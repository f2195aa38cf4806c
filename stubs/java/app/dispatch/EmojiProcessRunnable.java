// Stand-in for emoji2's font loading task (kind 3), run on the initializer's background thread.
// No emoji font is bundled or fetched, so it only lets the executor wind down.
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
