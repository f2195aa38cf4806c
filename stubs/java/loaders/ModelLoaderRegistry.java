package loaders;

/**
 * Stand-in for Glide's MultiModelLoaderFactory, which the factories are handed when they build
 * their loader: build gives the loader of a model class and data class.
 */
public final class ModelLoaderRegistry {
    public ModelLoaderFactoryBase build(Class modelClass, Class dataClass) {
        return new ResourceLoader(null, new Class[] {modelClass, dataClass});
    }
}
