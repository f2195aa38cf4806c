/*
 * Builds one AppUpdateManager from three other Providers on the first get and caches it in a
 * volatile field by double-checked locking, so every caller shares one instance.
 */
package app.service;

import android.content.Context;

import app.provider.Provider;
import app.update.AppUpdateManager;
import app.update.InstallListenerRegistry;
import app.update.UpdateService;

/**
 * Provides the AppUpdateManager of the update component, made once from the service, the
 * listener registry and the context providers and then handed out again.
 */
public final class ComponentProvider implements Provider {
    public final Provider serviceProvider;
    public final Provider registryProvider;
    public final Provider contextProvider;
    public volatile Object instance;

    public ComponentProvider(Provider serviceProvider, Provider registryProvider, Provider contextProvider) {
        this.serviceProvider = serviceProvider;
        this.registryProvider = registryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The volatile field is read once into a local, so the common path after creation costs a
        // single volatile read and no lock.
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                // Read again under the lock because another thread may have built the instance
                // while this one waited.
                result = instance;
                if (result == null) {
                    result = new AppUpdateManager((UpdateService) serviceProvider.get(), (InstallListenerRegistry) registryProvider.get(), (Context) contextProvider.get());
                    instance = result;
                }
            }
        }
        return result;
    }
}
