package loaders;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetUriLoader: loads file:///android_asset/ Uris through the fetchers of
 * factory. kind picks the kind of data.
 */
public final class AssetLoader extends ModelLoaderFactoryBase {
    public final AssetManager assets;
    public final int kind;
    public final DataFetcherFactory factory;

    public final Object opener;

    // The asset loader of a context: of the kind given, or through the opener given.
    public AssetLoader(android.content.Context context, int kind) {
        this(context.getAssets(), kind, null);
    }

    public AssetLoader(android.content.Context context, Object opener) {
        this.assets = context.getAssets();
        this.kind = 0;
        this.factory = null;
        this.opener = opener;
    }

    public AssetLoader(AssetManager assets, int kind, DataFetcherFactory factory) {
        this.opener = null;
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }
}
