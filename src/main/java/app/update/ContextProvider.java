/*
 * Supplies the Context held by a NetworkLogger as a Provider, read anew on each get and never
 * returned as null: a missing context throws NullPointerException.
 */
package app.update;

import android.content.Context;

import app.ehr.core.NetworkLogger;

import app.provider.Provider;

public final class ContextProvider implements Provider {
   public final NetworkLogger contextHolder;

   public ContextProvider(NetworkLogger contextHolder) {
      this.contextHolder = contextHolder;
   }

   @Override
   public final Object get() {
      Context context = this.contextHolder.context;
      if (context == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }

      return context;
   }
}
