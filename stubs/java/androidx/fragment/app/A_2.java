// Stand-in for the menu provider a fragment manager registers with its host's menu: a is the
// manager, whose o() handles a selected item and s() prepares the menu.
package androidx.fragment.app;

public final class A_2 {
    public final H_2 a;

    public A_2(H_2 manager) {
        this.a = manager;
    }
}
