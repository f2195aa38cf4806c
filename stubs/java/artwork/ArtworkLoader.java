// Stand-in for the media3 DataSourceBitmapLoader (also named o0.ArtworkLoader, o0.i,
// image.ArtworkLoader and images.ArtworkLoader): the bitmap loader a session or controller is
// given for artwork, on its executor and data source factory.
package artwork;

import android.content.Context;

import N3.ListeningExecutor;

import c1.HttpSourceFactory;

public final class ArtworkLoader {
    public final Context context;
    public final ListeningExecutor executor;
    public final HttpSourceFactory dataSourceFactory;

    public ArtworkLoader(Context context) {
        this.context = context;
        // media3's context constructor supplies a default executor and a DefaultDataSource.Factory
        // instead of null.
        this.executor = null;
        this.dataSourceFactory = null;
    }

    public ArtworkLoader(ListeningExecutor executor, HttpSourceFactory dataSourceFactory) {
        this.context = null;
        this.executor = executor;
        this.dataSourceFactory = dataSourceFactory;
    }
}
