// Stand-in for the media3 MediaLibraryService.LibraryParams: the extras of a
// browse request.
package q1;

import android.os.Bundle;

public final class g0_2 {
    /**
     * This stub holds only extras, while media3's LibraryParams also carries isRecent, isOffline
     * and isSuggested.
     */
    public final Bundle extras;

    public g0_2(Bundle extras) {
        this.extras = extras;
    }
}
