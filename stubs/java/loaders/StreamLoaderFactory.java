package loaders;

/**
 * Stand-in for Glide's UriLoader: loads local Uris through the fetchers of factory.
 */
public final class StreamLoaderFactory extends ModelLoaderFactoryBase {
    public final DataFetcherFactory factory;

    public StreamLoaderFactory(DataFetcherFactory factory) {
        this.factory = factory;
    }
}
