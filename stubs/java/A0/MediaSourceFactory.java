// Stand-in for the media3 DefaultMediaSourceFactory: the data source and extractor factories the
// player's media would be read with. The host player opens no media, so it only holds them.
package A0;

import H0.ExtractorsProvider;

import c1.HttpSourceFactory;

public final class MediaSourceFactory {
    public final HttpSourceFactory dataSourceFactory;
    public final ExtractorsProvider extractorsFactory;

    public MediaSourceFactory(HttpSourceFactory dataSourceFactory, ExtractorsProvider extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
