// Stand-in for androidx.core.splashscreen.SplashScreenViewProvider, a holder
// that serves other small roles too: w is the object it wraps.
package C0;

public class e {
    public Object w;

    public e(Object w) {
        this.w = w;
    }
}
