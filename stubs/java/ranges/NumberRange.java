package ranges;

/**
 * Stand-in for the kotlin stdlib's IntRange (also called as d6.c_2): the ints from first to last.
 */
public final class NumberRange extends NumberProgression {

    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    /** Whether value lies in the range (contains). */
    public final boolean b(int value) {
        return first <= value && value <= last;
    }
}
