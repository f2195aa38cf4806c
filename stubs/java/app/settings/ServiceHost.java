// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class ServiceHost {
    public final java.util.ArrayList<ServiceRequest> sent = new java.util.ArrayList<>();
    public final Environment version = new Environment();

    public void assertInitialized() {
    }

    public void assertOnWorker() {
    }

    public ServiceRequest buildRequest(boolean background) {
        return new ServiceRequest();
    }

    public boolean isRemote() {
        return false;
    }

    public Environment versionInfo() {
        return version;
    }

    public void post(Runnable call) {
        call.run();
    }
}
