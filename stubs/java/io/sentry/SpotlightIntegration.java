// Stand-in for Sentry's Spotlight integration: v its options, w its logger. e prepares a POST
// connection to the Spotlight sidecar (opening it connects nothing), a releases it.
package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SpotlightIntegration {
    public i1_2 v;
    public ILogger w;

    public static HttpURLConnection e(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/x-sentry-envelope");
        return connection;
    }

    public static void a(HttpURLConnection connection) {
        connection.disconnect();
    }
}
