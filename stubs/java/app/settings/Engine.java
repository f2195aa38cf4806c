// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class Engine {
    public final Object clock = new Object();
    public final ConfigReader config = new ConfigReader();
    public final DiagnosticsLogger logger = new DiagnosticsLogger();
    public final ServiceImpl service = new ServiceImpl();
    public final TriggerState triggerState = new TriggerState();
    public final ServiceHost serviceHost = new ServiceHost();
    public boolean stopped;

    public void assertOnWorker() {
    }

    public void stop() {
        stopped = true;
    }

    public ServiceHost serviceHost() {
        return serviceHost;
    }

    public static void requireEnabled(TriggerState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireLogger(DiagnosticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireService(ServiceImpl service) {
        if (service == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
