package D3;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Stand-in for Glide's AppGlideModule: the app's module adds its components to the registry in q
 * (registerComponents) when Glide is set up.
 */
public abstract class b_2 {

    public void q(Context context, Glide glide, Registry registry) {
    }
}
