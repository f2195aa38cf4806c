package decode;

import j2.s0_2;

import java.io.InputStream;

/**
 * Stand-in for the SVG stream decoder that SvgModule registers (kind 0): reads an SVG document
 * (j2.s0_2) from the fetched bytes. A stream that is no SVG document gives null, so Glide tries
 * its next decoder.
 */
public final class StreamDecoder {
    public final int kind;

    public StreamDecoder(int kind) {
        this.kind = kind;
    }

    public Object decode(InputStream source) {
        try {
            return s0_2.parse(source);
        } catch (Exception e) {
            return null;
        }
    }
}
