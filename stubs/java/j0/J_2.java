// Stand-in for the media3 MediaMetadata.Builder. Some callers set its fields by
// their short names (a title, b artist, m artwork, q browsable, r playable, H extras), others
// by plain names; build reads whichever was set.
package j0;

import android.net.Uri;
import android.os.Bundle;

public final class J_2 {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence subtitle;
    public Uri artworkUri;
    public Boolean browsable;
    public Boolean playable;
    public Bundle extras;

    public CharSequence a;
    public CharSequence b;
    public Uri m;
    public Boolean q;
    public Boolean r;
    public Bundle H;

    public J_2() {
    }

    J_2(K_2 metadata) {
        this.title = metadata.title;
        this.artist = metadata.artist;
        this.subtitle = metadata.subtitle;
        this.artworkUri = metadata.artworkUri;
        this.browsable = metadata.isBrowsable;
        this.playable = metadata.isPlayable;
        this.extras = metadata.extras;
    }

    static <T> T either(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
