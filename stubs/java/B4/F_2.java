// Stand-in for the splash screen's exit-animation listener: w is the activity
// that hears when the splash screen view is ready to leave.
package B4;

public final class F_2 {
    public final Object w;

    public F_2(Object w) {
        this.w = w;
    }
}
