package loaders;

/**
 * Stand-in for Glide's ModelLoaderFactory: builds the loader of one kind of model.
 */
public interface ModelLoaderFactory {
    ModelLoaderFactoryBase createDelegate(ModelLoaderRegistry registry);
}
