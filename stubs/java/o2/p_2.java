// Stand-in for Google's datatransport TransportImpl: a, the context its events go to.
package o2;

import transport.RouteContext;

public final class p_2 {
    public final RouteContext a;

    public p_2(RouteContext context) {
        this.a = context;
    }
}
