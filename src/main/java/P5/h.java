/*
 * One shared instance whose string form is kotlin.Unit.
 */
package P5;

public final class h {
    public static final h a = new h();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
