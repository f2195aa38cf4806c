// Stand-in for Sentry's Breadcrumb: v timestamp, w message, z category, A level and the data
// that a(value, key) adds.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    public final long v = System.currentTimeMillis();
    public String w;
    public final Map y = new LinkedHashMap();
    public String z;
    public U0_2 A;

    public void a(Object value, String key) {
        y.put(key, value);
    }
}
