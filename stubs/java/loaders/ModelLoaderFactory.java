package loaders;

/**
 * Stand-in for Glide's ModelLoaderFactory: builds the loader of one kind of model. The code
 * implements its one method under two names (build and createDelegate); each falls back to the
 * other, so an implementer overrides either.
 */
public interface ModelLoaderFactory {
    default ModelLoaderFactoryBase createDelegate(ModelLoaderRegistry registry) {
        return build(registry);
    }

    default ModelLoaderFactoryBase build(ModelLoaderRegistry registry) {
        return createDelegate(registry);
    }
}
