// Stand-in for the media3 legacy browser's pending request: the kind of request it waits to answer.
package app.settings;

public final class QueuedAction {
    public final int kind;

    public QueuedAction(int kind) {
        this.kind = kind;
    }
}
