// Stand-in for Google's datatransport event store guard: runs a critical section under its lock.
package storage;

import guard.Guard;

import tasks.IndexedTask;

public final class StoreGuard implements Guard {
    public synchronized void runCritical(IndexedTask task) {
        task.run();
    }
}
