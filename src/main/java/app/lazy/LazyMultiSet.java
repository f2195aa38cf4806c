/*
 * Resolves a set of providers into one set of their values on the first get, using double-checked
 * locking on the volatile resolved field, and then drops the providers. Every call returns a
 * read-only view of that same set.
 */
package app.lazy;

import providers.Provider;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyMultiSet implements Provider {
  public volatile Set providers;
  public volatile Set resolved;

  @Override
  public final Object get() {
    if (this.resolved == null) {
      synchronized (this) {
        if (this.resolved == null) {
          this.resolved = Collections.newSetFromMap(new ConcurrentHashMap());
          synchronized (this) {
            Iterator iterator = ((Set<Provider>) this.providers).iterator();

            while(iterator.hasNext()) {
              Provider provider = (Provider)iterator.next();
              // Equal values from different providers collapse into one entry; a null value
              // throws, because the backing ConcurrentHashMap rejects null keys.
              this.resolved.add(provider.get());
            }

            this.providers = null;
          }
        }
      }
    }

    return Collections.unmodifiableSet(this.resolved);
  }
}
