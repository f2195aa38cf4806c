package imaging;

/**
 * Stand-in for Glide's DiskCacheStrategy (also called as app.image, app.imaging, glide and
 * imageload ImageOptions and O1.l_2): whether the fetched bytes of a load are kept in Glide's
 * cache for the next load of the same URL. DEFAULT keeps them.
 */
public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions(true);

    public final boolean cacheData;

    public ImageOptions(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
