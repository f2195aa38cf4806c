/*
 * Searches text from a start index for the earliest position where any listed delimiter matches,
 * then returns that position together with the matched delimiter's length. DelimitedSequence
 * receives an instance as its finder. A single delimiter matched case-sensitively goes through a
 * plain indexOf. Any other setup scans position by position and tries each delimiter in list
 * order.
 */
package text.split;

import app.functions.BinaryCombiner;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import P5.c_2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DelimiterMatcher extends Lambda implements BinaryCombiner {
	public final List delimiters;
	public final boolean ignoreCase;

	public DelimiterMatcher(final List delimiters, final boolean ignoreCase) {
		// Declares arity two to the Kotlin Lambda base, matching the two arguments that combine
		// takes.
		super(2);
		this.delimiters = delimiters;
		this.ignoreCase = ignoreCase;
	}

	/**
	 * Finds the first delimiter occurring at or after the given index and
	 * returns its position paired with its length, or null if none matches.
	 */
	@Override
	public final Object combine(final Object textArg, final Object indexArg) {
		final CharSequence input = (CharSequence) textArg;
		final int index = ((Number) indexArg).intValue();
		Intrinsics.checkNotNullParameter(input, "$this$$receiver");
		c_2 result = null;
		final List delimiters = this.delimiters;
		final boolean ignoreCase = this.ignoreCase;
		c_2 nextMatch;
		search:
		{
			if (!ignoreCase && delimiters.size() == 1) {
				int throwOnEmptyMessage = delimiters.size();
				if (throwOnEmptyMessage == 0) {
					throw new NoSuchElementException("List is empty.");
				}

				if (throwOnEmptyMessage != 1) {
					throw new IllegalArgumentException("List has more than one element.");
				}

				final String delimiter = (String) delimiters.get(0);
				final int indexOf = StringsKt.indexOf(input, delimiter, index, false);
				if (indexOf >= 0) {
					Integer position = indexOf;
					nextMatch = new c_2(position, delimiter);
				} else {
					nextMatch = null;
				}
			} else {
				// A negative start is clamped, so an index of -3 scans from position 0.
				int indexOfAny = index < 0 ? 0 : index;

				final int lastIndex = input.length();
				// The range ends at input.length() inclusive, so the last position tried is the
				// end of the text, where only an empty delimiter can match; if the start exceeds
				// the length, the range is empty, last is below the start, and the result is null.
				final IntProgression range = new IntRange(indexOfAny, lastIndex);
				final int last = range.getLast();

				if (input instanceof String) {
					if (indexOfAny <= last) {
						while (true) {
							String found = null;
							// At each position the first delimiter in list order that matches
							// wins, so with ["ab", "a"] on "abc" from 0 the match has length 2,
							// while with ["a", "ab"] it has length 1.
							Iterator iterator = delimiters.iterator();
							while (iterator.hasNext()) {
								final String loopStr = (String) iterator.next();
								if (StringsKt.regionMatches(loopStr, 0, (String) input, indexOfAny, loopStr.length(), ignoreCase)) {
									found = loopStr;
									break;
								}
							}

							if (found != null) {
								Integer position = indexOfAny;
								nextMatch = new c_2(position, found);
								break search;
							}
							if (indexOfAny == last) {
								break;
							}

							++indexOfAny;
						}
					}
					nextMatch = null;
				} else {
					if (indexOfAny <= last) {
						while (true) {
							String found = null;
							Iterator iterator = delimiters.iterator();
							while (iterator.hasNext()) {
								final String loopStr = (String) iterator.next();
								if (StringsKt.regionMatches(loopStr, 0, input, indexOfAny, loopStr.length(), ignoreCase)) {
									found = loopStr;
									break;
								}
							}

							if (found != null) {
								Integer position = indexOfAny;
								nextMatch = new c_2(position, found);
								break search;
							}

							if (indexOfAny == last) {
								break;
							}

							++indexOfAny;
						}
					}
					nextMatch = null;
				}
			}
		}

		// The delimiter text is swapped for its length; for example, ",," found in "a,,b" yields
		// position 1 and length 2.
		if (nextMatch != null) {
			Integer length = ((String) nextMatch.w).length();
			result = new c_2(nextMatch.v, length);
		}

		return result;
	}
}
