// Stand-in for androidx.lifecycle.Observer. The code implements it under two names with two
// method names: Observer.onChanged(Object) and y_2.m(Object). Both are this one
// interface; each implementer overrides one of the two methods, and live data calls onChanged.
package androidx.lifecycle;

public interface Observer {
    default void onChanged(Object value) {
        m(value);
    }

    default void m(Object value) {
    }
}
