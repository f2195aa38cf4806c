package loaders;

/**
 * Stand-in for Glide's ModelLoaderFactory: builds the loader of one kind of model.
 */
public interface ModelLoaderFactory {
    // The shrunk build calls this one method by two names; each factory writes one of them.
    default ModelLoaderFactoryBase createDelegate(ModelLoaderRegistry registry) {
        return build(registry);
    }

    default ModelLoaderFactoryBase build(ModelLoaderRegistry registry) {
        return createDelegate(registry);
    }
}
