// Stand-in for Crashlytics' report queue: h, the datatransport transport its reports go to.
package h4;

import o2.p_2;

public final class b_2 {
    public final p_2 h;

    public b_2(p_2 transport) {
        this.h = transport;
    }
}
