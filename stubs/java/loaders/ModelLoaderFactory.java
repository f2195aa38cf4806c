package loaders;

/**
 * Stand-in for Glide's ModelLoaderFactory: builds the loader of one kind of model.
 */
public interface ModelLoaderFactory {
    // The code names this method both ways (createDelegate and build); each factory overrides one.
    default ModelLoaderFactoryBase createDelegate(ModelLoaderRegistry registry) {
        return build(registry);
    }

    default ModelLoaderFactoryBase build(ModelLoaderRegistry registry) {
        return createDelegate(registry);
    }
}
