// Stand-in for Firebase's Deferred.DeferredHandler: handed the provider once it is available.
package providers;

public interface ProviderWaiter {
    void accept(Provider provider);
}
