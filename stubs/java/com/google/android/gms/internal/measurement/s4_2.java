// Stand-in for a group of the measurement SDK's configuration flags, as its holder p4_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class s4_2 {
    public static final s4_2 INSTANCE = new s4_2();
}
