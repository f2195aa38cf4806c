package D3;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Stand-in for Glide's AppGlideModule: the app's module adds its components to the registry in q
 * (registerComponents) when Glide is set up. The class also holds media3's DataSourceUtil: e closes
 * a data source and ignores the error.
 */
public abstract class b_2 {

    public void q(Context context, Glide glide, Registry registry) {
    }

    public static void e(o0.h dataSource) {
        try {
            dataSource.close();
        } catch (java.io.IOException e) {
            // Closing only releases the source; a failure changes nothing for the caller.
        }
    }
}
