/*
 * Keeps one image url, fixed at construction and never checked.
 */
package imaging;

/** A show's picture as ShowSettings keeps it: where the image is found. */
public class ImageProvider {
    public final String url;

    public ImageProvider(String url) {
        this.url = url;
    }
}
