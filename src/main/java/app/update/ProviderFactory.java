/*
 * Builds update objects from the context of a ContextProvider, chosen by switchId: 0 yields a new
 * InstallListenerRegistry and any other value a new UpdateService, each created fresh on every
 * get. A null context throws before either is built.
 */
package app.update;

import android.content.Context;

import app.provider.Provider;

public final class ProviderFactory implements Provider {
  public final Provider delegate;
  public final int switchId;

  public ProviderFactory(ContextProvider contextProvider, int switchId) {
    this.switchId = switchId;
    this.delegate = contextProvider;
  }

  @Override
  public final Object get() {
    switch (this.switchId) {
      case 0: {
        // The cast relies on the constructor, which only accepts a ContextProvider.
        Context context = ((ContextProvider) this.delegate).contextHolder.context;
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new InstallListenerRegistry(context);
      }
      default: {
        Context context = ((ContextProvider) this.delegate).contextHolder.context;
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new UpdateService(context);
      }
    }
  }
}
