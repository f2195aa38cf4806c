package loaders;

/**
 * Stand-in for Glide's MultiModelLoaderFactory, which the factories are handed when they build
 * their loader; the code uses none of its members.
 */
public final class ModelLoaderRegistry {
}
