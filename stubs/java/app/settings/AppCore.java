// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable cases 14 to 17, which nothing in the app starts: it keeps
// what it is handed and sends nothing.
package app.settings;

public class AppCore {
    public Aggregator aggregator;
    public ConfigReader config = new ConfigReader();
    public Controller controller;
    public Environment environment = new Environment();
    public int expectedUploads = 1;
    public int initializedUploads;
    public Holder holder;
    public boolean initialized;
    public boolean begun;
    public Receiver receiverComponent;
    public SourceRegistry sourceRegistry;
    public Store store;
    public Tracker tracker;
    public final Engine engine = new Engine();
    public final DiagnosticsLogger logger = new DiagnosticsLogger();

    public void begin() {
        begun = true;
    }

    public Object clock() {
        return engine.clock;
    }

    public ConfigReader configReader() {
        return config;
    }

    public DiagnosticsLogger logger() {
        return logger;
    }

    public Engine scheduler() {
        return engine;
    }

    public static void verifyStore(Store store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
