/*
 * Holds a Provider slot that may still be the shared UNSET marker. subscribe hands a consumer the
 * stored provider at once when it is set, and otherwise links the consumer into a
 * SubscriptionWaiter chain under the instance lock; get forwards to whatever provider is stored.
 */
package app.lazy;

import coroutines.InitialWaiter;

import dispatch.SubscriptionWaiter;

import notifications.UnsetProvider;

import providers.Provider;
import providers.ProviderWaiter;

public final class DeferredProvider implements Provider {
  public static final InitialWaiter INITIAL_HOLDER = new InitialWaiter(3);
  public static final UnsetProvider UNSET = new UnsetProvider(2);

  public volatile Provider provider;
  public ProviderWaiter waiter;

  public DeferredProvider(InitialWaiter holder, Provider provider) {
    this.waiter = holder;
    this.provider = provider;
  }

  public final void subscribe(ProviderWaiter consumer) {
    Provider current = this.provider;
    if (current != UNSET) {
      consumer.accept(current);
      return;
    }

    // Synchronize on this instance
    Provider resolved = null;
    // The slot is rechecked under the lock, so a provider stored after the unlocked read reaches
    // the consumer instead of the consumer being queued.
    synchronized(this) {
      current = this.provider;
      if (current != UNSET) {
        resolved = this.provider;
      } else {
        ProviderWaiter holder = this.waiter;
        this.waiter = new SubscriptionWaiter(holder, 7, consumer);
      }
    }

    // The consumer runs only after the lock is released.
    if (resolved != null) {
      consumer.accept(resolved);
    }
  }

  @Override
  public final Object get() {
    return this.provider.get();
  }
}
