/*
 * Keeps a set of install listeners and ties a broadcast receiver for the install-status action to
 * whether that set is empty. The constructor prefers the application context when one exists, so
 * registration uses that context. Callers change the listener set and then call updateReceiver,
 * which registers a receiver when listeners exist and none is registered, and unregisters it once
 * the set is empty.
 */
package app.update;

import app.notifications.InstallReceiver;

import app.dispatch.ReceiverCompat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

import app.service.PlayCoreLogger;

public final class InstallListenerRegistry {
   public final IntentFilter filter;
   public final PlayCoreLogger logger;
   public final Context context;
   public final HashSet listeners;
   public InstallReceiver receiver = null;

   public InstallListenerRegistry(Context context) {
      PlayCoreLogger logger = new PlayCoreLogger("AppUpdateListenerRegistry");
      IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
      this.listeners = new HashSet<>();
      this.logger = logger;
      this.filter = filter;
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
         context = applicationContext;
      }

      this.context = context;
   }

   // Registers the receiver while listeners exist and unregisters it once none are left.
   public final void updateReceiver() {
      // The null check stops repeated calls with listeners present from registering a second
      // receiver.
      if (!this.listeners.isEmpty() && this.receiver == null) {
         InstallReceiver newReceiver = new InstallReceiver(1, this);
         this.receiver = newReceiver;
         if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.register(this.context, newReceiver, this.filter);
         } else {
            this.context.registerReceiver(newReceiver, this.filter);
         }
      }

      if (this.listeners.isEmpty()) {
         InstallReceiver current = this.receiver;
         if (current != null) {
            this.context.unregisterReceiver(current);
            this.receiver = null;
         }
      }
   }
}
