// Stand-in for a group of the measurement SDK's configuration flags, as its holder d4_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    public static final g4_2 INSTANCE = new g4_2();
}
