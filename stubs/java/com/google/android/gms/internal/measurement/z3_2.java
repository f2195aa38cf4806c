// Stand-in for the measurement SDK's holder of the C3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class z3_2 {
    public static final Supplier w = () -> C3_2.INSTANCE;
}
