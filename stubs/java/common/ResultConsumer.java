// Stand-in for the media3 Consumer: an operation handed one value, here a session's future.
package common;

public interface ResultConsumer {
    void accept(Object value);
}
