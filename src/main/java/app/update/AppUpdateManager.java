/*
 * Removes install-state listeners from a shared InstallListenerRegistry, letting the registry drop
 * its broadcast receiver when the last listener goes.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ehr.core.InstallStateListener;

public final class AppUpdateManager {
   public final Context context;
   public final InstallListenerRegistry registry;
   public final UpdateService logger;

   public AppUpdateManager(UpdateService logger, InstallListenerRegistry registry, Context context) {
      // A main-looper handler is created but not kept.
      new Handler(Looper.getMainLooper());
      this.logger = logger;
      this.registry = registry;
      this.context = context;
   }

   /**
    * Holds the manager's lock and then the registry's, so removal and the receiver update run as
    * one step. A null listener throws after the debug log and before any change.
    */
   public final synchronized void unregisterListener(InstallStateListener listener) {
      InstallListenerRegistry listenerRegistry = this.registry;
      synchronized (listenerRegistry) {
         listenerRegistry.logger.debug("unregisterListener");
         if (listener == null) {
            throw new NullPointerException("Unregistered Play Core listener should not be null.");
         }

         listenerRegistry.listeners.remove(listener);
         listenerRegistry.updateReceiver();
      }
   }
}
