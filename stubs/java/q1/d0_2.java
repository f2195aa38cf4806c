// Stand-in for a media3 analytics event carrying an exception (filed under q1 as d0_2).
package q1;

import r0.a_2;

public final class d0_2 {
    public final a_2 eventTime;
    public final int kind;
    public final Exception exception;

    public d0_2(a_2 eventTime, int kind, Exception exception) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.exception = exception;
    }
}
