// Stand-in for a small class of the viewpager2 package that shares its name with other
// lambdas: a kind and the object it works on (w), which the code reads back.
package androidx.viewpager2.adapter;

public class b_2 {
    public final int kind;
    public final Object w;

    public b_2(int kind, Object w) {
        this.kind = kind;
        this.w = w;
    }
}
