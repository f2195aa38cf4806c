// Stand-in for measurement SDK configuration flags: each constant holds its default value, which a()
// answers. Nothing is read from a server.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final r4_2 c = new r4_2(Boolean.FALSE);

    public final Object value;

    public r4_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
