// Stand-in for the media3 MediaController.Listener the code passes when it needs no callbacks
// (an R8 lambda class of kind 27).
package Y2;

public final class DefaultControllerListener {
    public final int kind;

    public DefaultControllerListener(int kind) {
        this.kind = kind;
    }
}
