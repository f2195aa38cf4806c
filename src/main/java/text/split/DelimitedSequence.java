/*
 * Holds the input, start offset, limit and a delimiter-finding function, and hands out a fresh
 * DelimitedSequenceIterator on every iterator() call, so the sequence can be traversed more than
 * once.
 */
package text.split;

import app.functions.BinaryCombiner;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class DelimitedSequence implements Sequence {
	public final CharSequence input;
	public final int startIndex;
	public final int limit;
	public final BinaryCombiner finder;

	public DelimitedSequence(final String input, final int offset, final int limit, final DelimiterMatcher getNextMatch) {
		this.input = input;
		this.startIndex = offset;
		this.limit = limit;
		this.finder = getNextMatch;
	}

	@Override
	public final Iterator iterator() {
		return new DelimitedSequenceIterator(this);
	}
}
