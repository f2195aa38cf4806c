// Stand-in for the task media3's ProgressiveMediaPeriod posts when a load learns the stream's
// length: kind 0 marks the length as known.
package app.dispatch;

public final class PrepareTask implements Runnable {
    public final StreamHost period;
    public final int kind;

    public PrepareTask(StreamHost period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        period.lengthKnown = true;
    }
}
