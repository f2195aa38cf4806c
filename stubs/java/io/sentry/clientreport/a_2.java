// Stand-in for Sentry's protocol deserializers (kinds 8 debug meta, 18 request, 20 SDK version,
// 29 user) and, in d, the contexts one. Each object keeps the JSON members it was read with.
package io.sentry.clientreport;

import io.sentry.ILogger;
import io.sentry.d0_2;
import io.sentry.protocol.D_2;
import io.sentry.protocol.c_2;
import io.sentry.protocol.d_2;
import io.sentry.protocol.n_2;
import io.sentry.protocol.r_2;

import java.util.Map;

public final class a_2 extends io.sentry.c_2 {
    public a_2(int kind) {
        super(kind);
    }

    public static c_2 d(d0_2 reader, ILogger logger) {
        c_2 contexts = new c_2();
        Object value = reader.F();
        if (value instanceof Map) {
            contexts.putAll((Map) value);
        }
        return contexts;
    }

    @Override
    public Object a(d0_2 reader, ILogger logger) {
        Map map = (Map) reader.F();
        switch (kind) {
            case 8:
                return new d_2(map);
            case 18:
                return new n_2(map);
            case 20:
                return new r_2(map);
            default:
                return new D_2(map);
        }
    }
}
