// Stand-in for a gms API client connection, reached only
// from SwitchRunnable cases 3 and 4, which nothing in the app starts.
package app.apiclient;

import app.client.ApiClient;

public class ClientConnection {
    public final ApiClient client = new ApiClient();
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
