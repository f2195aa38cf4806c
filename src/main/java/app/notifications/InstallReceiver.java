/*
 * Turns each install status broadcast into a state object built from the intent's extras, logs it
 * through the registry's logger, and hands it to every listener the registry holds.
 */
package app.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ehr.core.InstallStateListener;
import app.update.InstallListenerRegistry;

import com.google.android.play.core.install.zza;

import java.util.ArrayList;

/**
 * Receives the Play Store's install status broadcasts (kind 1) and hands each state to the
 * registry's listeners.
 */
public final class InstallReceiver extends BroadcastReceiver {
    public final int kind;
    public final InstallListenerRegistry registry;

    public InstallReceiver(int kind, InstallListenerRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Missing numeric extras fall back to 0, and a missing package name to null, so a
        // broadcast without them still yields a state.
        zza state = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L),
                intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
        registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", state.a);
        ArrayList listeners;
        synchronized (registry) {
            // The copy is taken under the registry's lock and the loop walks that copy outside it,
            // so changes to registry.listeners during delivery do not affect this round.
            listeners = new ArrayList(registry.listeners);
        }
        for (Object listener : listeners) {
            ((InstallStateListener) listener).handleInstallState(state);
        }
    }
}
