// Stand-in for the measurement SDK's holder of the g4_2 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class d4_2 {
    public static final Supplier w = () -> g4_2.INSTANCE;
}
