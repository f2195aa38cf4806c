package loaders;

/**
 * Stand-in for Glide's MultiModelLoaderFactory, which the factories are handed when they build
 * their loader.
 */
public final class ModelLoaderRegistry {
    /** The loader from model to data class; this stand-in registers none, so a plain loader. */
    public ModelLoaderFactoryBase build(Class modelClass, Class dataClass) {
        return new ModelLoaderFactoryBase() {
        };
    }
}
