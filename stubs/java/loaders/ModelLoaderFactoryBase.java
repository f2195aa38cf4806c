package loaders;

/**
 * Stand-in for Glide's ModelLoader, the base of the loaders that the factories build.
 */
public abstract class ModelLoaderFactoryBase {
}
