// Stand-in for Google's datatransport TransportScheduleCallback: told whether an event was
// scheduled (null) or why not.
package callbacks;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
