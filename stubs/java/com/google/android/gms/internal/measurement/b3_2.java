// Stand-in for the measurement SDK's holder of the e3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class b3_2 {
    public static final Supplier w = () -> e3_2.INSTANCE;
}
