// Stand-in for Google's datatransport TransportContext: the backend an event goes to, with the
// priority b sets.
package transport;

import app.transport.Priority;

public final class RouteContext {
    public final String backendName;
    public final Priority priority;

    public RouteContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public RouteContext b(Priority priority) {
        return new RouteContext(backendName, priority);
    }
}
