/*
 * Builds one context provider from the given module and shares that same instance with both
 * ProviderFactory objects and the ComponentProvider. As a result, all three resolve the same
 * context.
 */
package app.notifications;

import app.ehr.core.NetworkLogger;
import app.service.ComponentProvider;
import app.update.ContextProvider;
import app.update.ProviderFactory;

/**
 * Play Core's update component: wires the providers of the context, the listener registry
 * (ProviderFactory 0) and the update service (ProviderFactory 1) into the one AppUpdateManager
 * that provider hands out.
 */
public final class ComponentHolder {
    public final ContextProvider contextProvider;
    public final Object provider;

    public ComponentHolder(NetworkLogger module) {
        this.contextProvider = new ContextProvider(module);
        this.provider = new ComponentProvider(new ProviderFactory(contextProvider, 1), new ProviderFactory(contextProvider, 0), contextProvider);
    }
}
