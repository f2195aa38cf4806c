package loaders;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.e;

/**
 * Stand-in for Glide's fetcher factories of the asset and local-Uri loaders: the fetcher of one
 * asset path or one Uri.
 */
public interface DataFetcherFactory {
    e createAssetFetcher(AssetManager assetManager, String path);

    e createUriFetcher(Uri uri);
}
