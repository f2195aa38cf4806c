// Stand-in for a group of the measurement SDK's configuration flags, as its holder j4_2.w hands it out.
package com.google.android.gms.internal.measurement;

public final class m4 {
    public static final m4 INSTANCE = new m4();
}
