// Stand-in for FragmentManager.LaunchedFragmentInfo: a fragment (v, its unique id) waiting for
// the result of the request code w.
package androidx.fragment.app;

public final class E_2 {
    public final String v;
    public final int w;

    public E_2(String who, int requestCode) {
        this.v = who;
        this.w = requestCode;
    }
}
