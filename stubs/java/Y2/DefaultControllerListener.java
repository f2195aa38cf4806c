// Stand-in for the media3 MediaController.Listener the code passes when it needs no callbacks
// (a lambda of kind 27).
package Y2;

public final class DefaultControllerListener {
    public final int kind;

    public DefaultControllerListener(int kind) {
        this.kind = kind;
    }
}
