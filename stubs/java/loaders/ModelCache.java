package loaders;

import app.stream.LruSizeCache;

/**
 * Stand-in for Glide's ModelCache: keeps up to size models (counted one each) so that equal
 * models are parsed once.
 */
public final class ModelCache {
    public final LruSizeCache cache;

    public ModelCache(long size) {
        this.cache = new LruSizeCache(size);
    }
}
