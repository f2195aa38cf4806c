// Stand-in for the media3 DefaultHttpDataSource.Factory: its default request properties and
// whether redirects may change protocol.
package c1;

public final class HttpSourceFactory {
    public final int kind;
    /** The default request properties; the service resets them under their lock. */
    public Object requestProperties;
    public boolean allowCrossProtocolRedirects;

    public HttpSourceFactory(int kind) {
        this.kind = kind;
        // The properties holder (c_2): w the map, x its cached snapshot.
        io.sentry.internal.debugmeta.c_2 properties = new io.sentry.internal.debugmeta.c_2();
        properties.w = new java.util.HashMap<String, String>();
        this.requestProperties = properties;
    }
}
