// Stand-in for Google's datatransport Transport: it keeps the events it is handed and reports
// each one as scheduled. Nothing is sent.
package app.sender;

import app.event.TransportEvent;

import callbacks.ScheduleCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventSender {
    public final List events = new CopyOnWriteArrayList();

    public void send(TransportEvent event, ScheduleCallback callback) {
        events.add(event);
        callback.onScheduled(null);
    }
}
