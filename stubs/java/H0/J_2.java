// Stand-in for the media3 ConditionVariable: a blocks until open, b closes.
package H0;

public final class J_2 {
    private boolean isOpen;

    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    public synchronized void a() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }

    public synchronized boolean b() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }
}
