// Stand-in for media3's ListenerSet.Event: one call made on each listener of a set.
package util;

public interface ValueConsumer {
    void accept(Object listener);
}
