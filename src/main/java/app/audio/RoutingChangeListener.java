/*
 * Adapts the platform routing callback to an AudioRoutingMonitor: each onRoutingChanged call goes
 * through notifyRoutingChanged, which ignores it once the monitor has been released.
 */
package app.audio;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingMonitor monitor;

    public RoutingChangeListener(AudioRoutingMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onRoutingChanged(AudioRouting audioRouting) {
        AudioRoutingMonitor.notifyRoutingChanged(monitor, audioRouting);
    }
}
