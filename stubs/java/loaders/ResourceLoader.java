package loaders;

import android.content.Context;

/**
 * Stand-in for Glide's resource loaders (ResourceLoader, ResourceUriLoader, DirectResourceLoader):
 * loads the resource ids of context's package through delegate (a loader, or an opener of raw
 * resources), or of a kind of data. The app loads no image through them.
 */
public final class ResourceLoader extends ModelLoaderFactoryBase {
    public final Context context;
    public final Object delegate;
    public final int kind;
    public final Class modelClass;
    public final Class dataClass;

    public ResourceLoader(Context context, Object delegate) {
        this.context = context.getApplicationContext();
        this.delegate = delegate;
        this.kind = 0;
        this.modelClass = null;
        this.dataClass = null;
    }

    public ResourceLoader(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.delegate = null;
        this.kind = kind;
        this.modelClass = null;
        this.dataClass = null;
    }

    ResourceLoader(Class modelClass, Class dataClass) {
        this.context = null;
        this.delegate = null;
        this.kind = 0;
        this.modelClass = modelClass;
        this.dataClass = dataClass;
    }
}
