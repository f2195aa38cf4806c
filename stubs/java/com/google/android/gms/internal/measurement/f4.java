// Stand-in for measurement SDK configuration flags: each constant holds its default value, which a()
// answers. Nothing is read from a server.
package com.google.android.gms.internal.measurement;

public final class f4 {
    public static final f4 a = new f4(Boolean.FALSE);

    public final Object value;

    public f4(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
