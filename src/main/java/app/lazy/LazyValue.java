/*
 * Memoizes one provider's result: the first get calls it under the instance lock and caches the
 * value, using UNINITIALIZED as the marker so that a null result is cached too.
 */
package app.lazy;

import providers.Provider;

public final class LazyValue implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider provider;
  public volatile Object value = UNINITIALIZED;

  public LazyValue(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Object result = this.value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = this.value;
        if (result == UNINITIALIZED) {
          result = this.provider.get();
          this.value = result;
          this.provider = null;
        }
      }
    }

    return result;
  }
}
