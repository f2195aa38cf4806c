// Stand-in for the fallback encoder of Firebase's encoder config, used for types with no encoder
// of their own.
package encoding;

public final class FallbackEncoder {
}
