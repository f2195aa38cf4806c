// Stand-in for a library listener whose only trace is ForwardingHandler's
// onSuccess: a task's success refreshes its device. Nothing in the app builds one.
package app.tasks;

public final class AudioDeviceWrapper {
    public AudioDeviceWrapper device;

    /**
     * The body is empty, so a call changes nothing, device included.
     */
    public void update() {
    }
}
