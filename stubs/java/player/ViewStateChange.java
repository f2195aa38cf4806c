// Stand-in for the event media3's player sends when skip silence changes: its kind and the new
// value.
package player;

public final class ViewStateChange {
    public final int kind;
    public final boolean value;

    public ViewStateChange(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
