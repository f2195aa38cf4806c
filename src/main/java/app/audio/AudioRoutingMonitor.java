/*
 * Reports the device an AudioTrack is routed to. The constructor registers a RoutingChangeListener
 * on the calling thread's looper, and each route change comes back through notifyRoutingChanged
 * into handleRouting, which passes any non-null routed device to the listener. release removes
 * that callback and nulls routingChangeListener, which then serves as the released flag.
 */
package app.audio;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.Objects;

/**
 * Monitors an {@link AudioTrack} and notifies a listener of changes to the
 * routed device. Must be released to remove its internal callback.
 */
public final class AudioRoutingMonitor {
    public RoutingChangeListener routingChangeListener;
    public final I1_2 listener;
    public final AudioTrack track;

    public AudioRoutingMonitor(AudioTrack track, I1_2 listener) {
        this.track = track;
        this.listener = listener;
        routingChangeListener = new RoutingChangeListener(this);
        // Looper.myLooper() is null on a thread without a looper, so the monitor must be built on
        // a looper thread, and route changes are delivered on that thread.
        Handler handler = new Handler(Looper.myLooper());
        track.addOnRoutingChangedListener(routingChangeListener, handler);
    }

    public static void notifyRoutingChanged(AudioRoutingMonitor monitor, AudioRouting routing) {
        monitor.handleRouting(routing);
    }

    private void handleRouting(AudioRouting routing) {
        if (routingChangeListener == null) {
            // Ignore call received after release.
            return;
        }
        if (routing.getRoutedDevice() != null) {
            listener.b(routing.getRoutedDevice());
        }
    }

    public void release() {
        // A second release fails here with NullPointerException.
        Objects.requireNonNull(routingChangeListener);
        track.removeOnRoutingChangedListener(routingChangeListener);
        routingChangeListener = null;
    }
}
