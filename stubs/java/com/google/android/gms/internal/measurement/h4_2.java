// Stand-in for a group of the measurement SDK's configuration flags, as its holder i4_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final h4_2 INSTANCE = new h4_2();
}
