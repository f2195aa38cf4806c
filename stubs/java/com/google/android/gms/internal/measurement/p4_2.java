// Stand-in for the measurement SDK's holder of the s4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p4_2 {
    public static final Supplier w = () -> s4_2.INSTANCE;
}
