// Stand-in for the measurement SDK's holder of the f3_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g3_2 {
    public static final Supplier w = () -> f3_2.INSTANCE;
}
