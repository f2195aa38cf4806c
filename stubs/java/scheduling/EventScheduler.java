// Stand-in for Google's datatransport DefaultScheduler: its backends by name, its store guard and
// the events it stored for upload. Nothing is sent.
package scheduling;

import backends.BackendService;

import guard.Guard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Map<String, BackendService> backendRegistry = new HashMap<>();
    public final Guard guard;
    public final List stored = new CopyOnWriteArrayList();

    public EventScheduler(Guard guard) {
        this.guard = guard;
    }
}
