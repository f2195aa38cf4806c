package text.split;

import P5.c_2;

import kotlin.ranges.IntRange;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the kotlin stdlib's iterator over a delimited sequence: yields the index range of
 * each piece of the input between delimiters, finding each next delimiter only when asked.
 */
public final class DelimitedSequenceIterator implements Iterator {
    public final DelimitedSequence sequence;
    // -1 not computed yet, 0 no more pieces, 1 nextItem ready.
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;
    public int counter;

    public DelimitedSequenceIterator(DelimitedSequence sequence) {
        this.sequence = sequence;
        currentStartIndex = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        // With a limit, the last allowed piece takes the rest of the input.
        if ((sequence.limit > 0 && ++counter >= sequence.limit) || nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            c_2 match = (c_2) sequence.finder.combine(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.v;
                int length = (Integer) match.w;
                nextItem = new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                // An empty delimiter would match at the same index forever.
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        nextItem = null;
        nextState = -1;
        return item;
    }
}
