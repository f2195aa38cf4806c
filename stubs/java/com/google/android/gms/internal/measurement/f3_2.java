// Stand-in for a group of the measurement SDK's configuration flags, as its holder g3_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class f3_2 {
    public static final f3_2 INSTANCE = new f3_2();
}
