// Stand-in for the media3 MediaItem.RequestMetadata: the uri, search query and
// extras a request carries. d (also DEFAULT) is the empty one.
package j0;

import android.net.Uri;
import android.os.Bundle;

public final class E_2 {
    public static final E_2 d = new E_2(null, null, null);
    public static final E_2 DEFAULT = d;

    public final Uri a;
    public final String b;
    public final Bundle c;

    public E_2(Uri mediaUri, String searchQuery, Bundle extras) {
        this.a = mediaUri;
        this.b = searchQuery;
        this.c = extras;
    }
}
