// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class ServiceCall implements Runnable {
    public final ServiceHost host;
    public final ServiceRequest request;
    public final int kind;

    public ServiceCall(ServiceHost host, ServiceRequest request, int kind) {
        this.host = host;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.sent.add(request);
    }
}
