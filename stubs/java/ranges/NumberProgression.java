package ranges;

/**
 * Stand-in for the kotlin stdlib's IntProgression: the ints from first towards last by step. last
 * is the last value actually reached.
 */
public class NumberProgression {
    public final int first;
    public final int last;

    public NumberProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        // With a step of 1 the last value is endInclusive itself; a longer step stops at the last
        // value it lands on.
        if (step > 0) {
            this.last = start >= endInclusive ? endInclusive : endInclusive - Math.floorMod(endInclusive - start, step);
        } else {
            this.last = start <= endInclusive ? endInclusive : endInclusive + Math.floorMod(start - endInclusive, -step);
        }
    }
}
