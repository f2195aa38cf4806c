// Stand-in for the media3 MediaMetadata: what its builder was given. The extras
// are read as extras or I.
package j0;

import android.net.Uri;
import android.os.Bundle;

/**
 * Keeps only seven of media3 MediaMetadata's fields; album, genre, track numbers and the rest are
 * dropped.
 */
public final class K_2 {
    public static final K_2 EMPTY = new K_2(new J_2());

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence subtitle;
    public final Uri artworkUri;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Bundle extras;
    public final Bundle I;

    public K_2(J_2 builder) {
        this.title = J_2.either(builder.title, builder.a);
        this.artist = J_2.either(builder.artist, builder.b);
        this.subtitle = builder.subtitle;
        this.artworkUri = J_2.either(builder.artworkUri, builder.m);
        this.isBrowsable = J_2.either(builder.browsable, builder.q);
        this.isPlayable = J_2.either(builder.playable, builder.r);
        this.extras = J_2.either(builder.extras, builder.H);
        this.I = this.extras;
    }

    public J_2 buildUpon() {
        return new J_2(this);
    }
}
