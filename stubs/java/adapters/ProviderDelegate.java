package adapters;

import loaders.ModelLoaderFactory;
import loaders.ModelLoaderFactoryBase;

/**
 * Stand-in for a Glide loader that hands its models on to the loader of another factory.
 */
public final class ProviderDelegate extends ModelLoaderFactoryBase {
    public final ModelLoaderFactory factory;

    public ProviderDelegate(ModelLoaderFactory factory) {
        this.factory = factory;
    }
}
