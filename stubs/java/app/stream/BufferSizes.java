package app.stream;

/**
 * Stand-in for the part of Glide's Util class that the app/stream pieces load: its shared
 * character table, the hex digits.
 */
public final class BufferSizes {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
