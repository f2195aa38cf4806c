package com.google.gson.internal.bind;

import com.google.gson.l_2;

import java.io.Reader;

/**
 * Stand-in for Gson's JsonTreeReader: reads an already parsed tree instead of text. K is the
 * stack of nodes still to read (L of them), M and N the path names and indices beside it; the
 * caller sets them up and pushes the root with R.
 */
public final class JsonTreeReader {
    /** Text is never read from a tree reader. */
    public static final Reader O = new Reader() {
        @Override
        public int read(char[] buffer, int offset, int count) {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };

    public final Reader in;
    public Object[] K;
    public int L;
    public String[] M;
    public int[] N;

    public JsonTreeReader(Reader in) {
        this.in = in;
    }

    /** Pushes a node to be read next. */
    public final void R(l_2 element) {
        if (L == K.length) {
            int size = L * 2;
            K = java.util.Arrays.copyOf(K, size);
            N = java.util.Arrays.copyOf(N, size);
            M = java.util.Arrays.copyOf(M, size);
        }
        K[L++] = element;
    }

    /** Takes the next node off the stack. */
    public final l_2 nextElement() {
        if (L == 0) {
            throw new IllegalStateException("The tree has been read");
        }
        l_2 element = (l_2) K[--L];
        K[L] = null;
        return element;
    }
}
