// Stand-in for a gms API client, reached only from SwitchRunnable
// case 4, which nothing in the app starts: it has no service to disconnect from and keeps why.
package app.client;

public class ApiClient {
    public String disconnectReason;

    public void disconnect(String reason) {
        disconnectReason = reason;
    }
}
