// Stand-in for the measurement SDK's holder of the m4 flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class j4_2 {
    public static final Supplier w = () -> m4.INSTANCE;
}
