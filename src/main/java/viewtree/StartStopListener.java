/*
 * Callback interface with two argument-free methods, one for start and one for stop.
 */
package viewtree;

/**
 * Told when the thing it watches starts and stops.
 */
public interface StartStopListener {
    void onStarted();

    void onStopped();
}
