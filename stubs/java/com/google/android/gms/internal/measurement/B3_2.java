// Stand-in for measurement SDK configuration flags: each constant holds its default value, which a()
// answers. Nothing is read from a server.
package com.google.android.gms.internal.measurement;

public final class B3_2 {
    public static final B3_2 c = new B3_2(Boolean.FALSE);

    public final Object value;

    public B3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
