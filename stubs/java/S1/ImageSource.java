package S1;

/**
 * Stand-in for Glide's GlideUrl (also called as S1.h and as imagesource, media and sources
 * ImageSource): the URL of an image to load. Two sources with the same URL are the same image.
 */
public final class ImageSource {
    public final String url;

    public ImageSource(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the URL only, while Glide's GlideUrl also compares headers.
        return o instanceof ImageSource && url.equals(((ImageSource) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
