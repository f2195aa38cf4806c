// Stand-in for Google's datatransport backend that would upload to Google's servers. It sends
// nothing, so decorate adds nothing to an event.
package remote;

import backends.BackendService;

import transport.PendingEvent;

public final class RemoteBackend implements BackendService {
    public PendingEvent decorate(PendingEvent event) {
        return event;
    }
}
