// Stand-in for a group of the measurement SDK's configuration flags, as its holder R3_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class U3_2 {
    public static final U3_2 INSTANCE = new U3_2();
}
