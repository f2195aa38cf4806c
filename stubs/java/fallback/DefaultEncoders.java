// Stand-in for Firebase's encoder config defaults: FALLBACK, the encoder of last resort.
package fallback;

import encoding.FallbackEncoder;

public final class DefaultEncoders {
    public static final FallbackEncoder FALLBACK = new FallbackEncoder();
}
