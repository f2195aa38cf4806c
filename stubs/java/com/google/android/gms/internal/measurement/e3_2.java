// Stand-in for a group of the measurement SDK's configuration flags, as its holder b3_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class e3_2 {
    public static final e3_2 INSTANCE = new e3_2();
}
