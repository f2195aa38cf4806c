package loaders;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetUriLoader: loads file:///android_asset/ Uris through the fetchers of
 * factory. kind picks the kind of data.
 */
public final class AssetLoader extends ModelLoaderFactoryBase {
    public final AssetManager assets;
    public final int kind;
    public final DataFetcherFactory factory;

    public AssetLoader(AssetManager assets, int kind, DataFetcherFactory factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }

    /** The loader of context's assets; kind picks the kind of data. */
    public AssetLoader(Context context, int kind) {
        this(context.getAssets(), kind, null);
    }

    /** The loader of context's assets through an opener of their streams. */
    public AssetLoader(Context context, Object opener) {
        // The opener is dropped and no fetcher factory is kept, unlike Glide's AssetUriLoader,
        // which loads through its factory.
        this(context.getAssets(), 0, null);
    }
}
