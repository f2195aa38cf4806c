// Stand-in for the measurement SDK's holder of the U3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class R3_2 {
    public static final Supplier w = () -> U3_2.INSTANCE;
}
