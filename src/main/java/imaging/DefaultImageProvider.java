/*
 * Passes its url unchanged to ImageProvider and adds no state of its own.
 */
package imaging;

/** The picture a show is given when it is built; ShowSettings takes only this kind. */
public final class DefaultImageProvider extends ImageProvider {
    public DefaultImageProvider(String url) {
        super(url);
    }
}
