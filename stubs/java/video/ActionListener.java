// Stand-in for the media3 video frame callbacks: a surface shows a frame, the first-frame state
// resets.
package video;

public interface ActionListener {
    void notifySurfaceUpdated();

    void resetState();
}
