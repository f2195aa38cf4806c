// Stand-in for measurement SDK configuration flags: each constant holds its default value, which a()
// answers. Nothing is read from a server.
package com.google.android.gms.internal.measurement;

public final class d3_2 {
    public static final d3_2 s = new d3_2(0L);
    public static final d3_2 M = new d3_2(0L);
    public static final d3_2 K = new d3_2("");
    public static final d3_2 i = new d3_2(0L);
    public static final d3_2 t = new d3_2(0L);

    public final Object value;

    public d3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
