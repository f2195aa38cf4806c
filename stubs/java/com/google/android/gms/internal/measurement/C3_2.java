// Stand-in for a group of the measurement SDK's configuration flags, as its holder z3_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class C3_2 {
    public static final C3_2 INSTANCE = new C3_2();
}
