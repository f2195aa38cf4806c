// Stand-in for the Play services messenger connection that MessengerIpcClient queues requests on:
// it keeps them in order and sends nothing, as no Play services process is there to bind.
package app.ipc;

import java.util.ArrayDeque;

public final class RequestQueue2 {
    public final MessengerIpcClient client;
    public final ArrayDeque<IpcRequest> requests = new ArrayDeque<>();

    public RequestQueue2(MessengerIpcClient client) {
        this.client = client;
    }

    public boolean offer(IpcRequest request) {
        return requests.offer(request);
    }
}
