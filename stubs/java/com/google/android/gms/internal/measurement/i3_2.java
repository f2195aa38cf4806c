// Stand-in for measurement SDK configuration flags: each constant holds its default value, which a()
// answers. Nothing is read from a server.
package com.google.android.gms.internal.measurement;

public final class i3_2 {
    public static final i3_2 a = new i3_2(0L);

    public final Object value;

    public i3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
