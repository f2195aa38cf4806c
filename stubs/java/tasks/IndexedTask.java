// Stand-in for the critical section Google's datatransport scheduler runs under its store guard
// (kind 8): stores the event for its context.
package tasks;

import scheduling.EventScheduler;

import transport.PendingEvent;
import transport.RouteContext;

public final class IndexedTask implements Runnable {
    public final EventScheduler scheduler;
    public final RouteContext context;
    public final PendingEvent event;
    public final int kind;

    public IndexedTask(EventScheduler scheduler, RouteContext context, PendingEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This only adds the event to an in-memory list and ignores the context, whereas
        // datatransport persists it to SQLite.
        scheduler.stored.add(event);
    }
}
