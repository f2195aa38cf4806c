// Stand-in for Sentry's JSON deserializers, in one class: a reads one
// value of the given kind. Kind 0 reads a breadcrumb; clientreport.a_2 adds the protocol kinds.
package io.sentry;

import java.util.Map;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public Object a(d0_2 reader, ILogger logger) {
        Map map = (Map) reader.F();
        d_2 breadcrumb = new d_2();
        breadcrumb.w = (String) map.get("message");
        breadcrumb.z = (String) map.get("category");
        Object level = map.get("level");
        if (level != null) {
            try {
                breadcrumb.A = U0_2.valueOf(level.toString().toUpperCase(java.util.Locale.ROOT));
            } catch (IllegalArgumentException e) {
                logger.r(U0_2.ERROR, "Unknown breadcrumb level " + level, e);
            }
        }
        Object data = map.get("data");
        if (data instanceof Map) {
            breadcrumb.y.putAll((Map) data);
        }
        return breadcrumb;
    }
}
