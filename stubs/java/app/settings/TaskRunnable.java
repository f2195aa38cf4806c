// Stand-in for an internal of the Firebase Analytics measurement service,
// reached only from SwitchRunnable case 17, which nothing in the app starts: kind 3 would register
// the app's trigger with the service (payload); without the service there is nothing to send.
package app.settings;

public class TaskRunnable implements Runnable {
    public final int kind;
    public Object payload;
    public boolean ran;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
