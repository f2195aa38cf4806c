// Stand-in for the media3 conversion of a legacy browser's root hints or extras into
// LibraryParams.
package app.update;

import android.content.Context;
import android.os.Bundle;

import q1.g0_2;

public final class Bundles {
    public static g0_2 fromBundle(Context context, Bundle extras) {
        return extras == null ? null : new g0_2(extras);
    }
}
