// Stand-in for the measurement SDK's holder of the h4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class i4_2 {
    public static final Supplier w = () -> h4_2.INSTANCE;
}
