package loaders;

import android.content.Context;

/**
 * Stand-in for Glide's ResourceLoader: loads Android resource ids through another loader or an
 * opener (the Object) of the given kind of data.
 */
public final class ResourceLoader extends ModelLoaderFactoryBase {
    public final Context context;
    public final Object delegate;
    public final int kind;

    public ResourceLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
        this.kind = -1;
    }

    public ResourceLoader(Context context, int kind) {
        this.context = context;
        this.delegate = null;
        this.kind = kind;
    }
}
