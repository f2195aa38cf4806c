package loaders;

/**
 * Stand-in for Glide's MultiModelLoaderFactory, which the factories are handed when they build
 * their loader: build(model, data) gives the loader registered for that pair, here one that
 * records the pair.
 */
public final class ModelLoaderRegistry {
    public ModelLoaderFactoryBase build(Class modelClass, Class dataClass) {
        return new ResourceLoader(modelClass, dataClass);
    }
}
