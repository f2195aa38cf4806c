// Stand-in for a media3 analytics event with a string payload.
package r0;

public final class b_2 {
    public final a_2 eventTime;
    public final String value;
    public final int kind;

    public b_2(a_2 eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
