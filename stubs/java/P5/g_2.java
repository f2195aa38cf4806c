package P5;

/**
 * Stand-in for the kotlin stdlib's UNINITIALIZED_VALUE marker: the value a lazy holder (P5.f_2)
 * keeps until its initializer has run. Singleton; use the shared instance a.
 */
public final class g_2 {
    public static final g_2 a = new g_2();
}
