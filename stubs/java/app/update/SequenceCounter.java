// Stand-in for the media3 SequencedFutureManager: the sequence numbers of one controller's calls.
package app.update;

public final class SequenceCounter {
    private int sequence;

    public synchronized int next() {
        return sequence++;
    }
}
