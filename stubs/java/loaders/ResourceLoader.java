// Stand-in for Glide's ResourceLoader / DirectResourceLoader: loads Android resources by id,
// through the opener or the loader it is given (or of the kind given as an int).
package loaders;

import android.content.Context;

public final class ResourceLoader extends ModelLoaderFactoryBase {
    public final Context context;
    public final Object delegate;

    public ResourceLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
