// Stand-in for the Play services thread factory: threads with the given name.
package app.concurrent;

public final class ThreadFactory implements java.util.concurrent.ThreadFactory {
    public final String name;

    public ThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
