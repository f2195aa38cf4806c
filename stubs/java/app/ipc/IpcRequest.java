// Stand-in for a Play services messenger IPC request: the completion source of the task that
// MessengerIpcClient.enqueue returns.
package app.ipc;

import app.tasks.TaskSource;

public final class IpcRequest {
    public final TaskSource completion = new TaskSource();
}
