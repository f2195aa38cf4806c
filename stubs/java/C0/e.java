// Stand-in for androidx.core.splashscreen.SplashScreenViewProvider (obfuscated C0.e), a holder
// the shrunk build shares with other small roles: w is the object it wraps.
package C0;

public class e {
    public Object w;

    public e(Object w) {
        this.w = w;
    }
}
