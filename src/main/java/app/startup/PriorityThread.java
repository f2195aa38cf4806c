/*
 * The constructor chosen fixes the thread's behavior through mode. The group-and-name form makes a
 * thread that sets priority 19 and blocks until interrupted. The Runnable form sets priority 9,
 * then runs the task.
 */
package app.startup;

public final class PriorityThread extends Thread {
    // 0: idle thread that parks at the lowest priority, 1: runs the given task at raised priority
    public final int mode;

    public PriorityThread(Runnable r) {
        super(r);
        this.mode = 1;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    while (true) {
                        try {
                            // Any wakeup just loops back to wait, so only an interrupt ends this
                            // thread.
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            default:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
        }
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 0;
    }
}
