// Stand-in for androidx.lifecycle.MutableLiveData (with LiveData), named x_2; the code
// also names it MutableLiveData, and both names' members are here: d()/getValue(),
// e()/observe(), f() observeForever, g() removeObserver, h()/setValue().
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class x_2<T> {
    static final Object NOT_SET = new Object();

    Object value = NOT_SET;
    int version = -1;
    final ArrayList<Binding> bindings = new ArrayList<>();

    /** One observer, with the owner whose state makes it active (none: always active). */
    final class Binding implements Lifecycle.Listener {
        final Observer observer;
        final r_2 owner;
        int lastVersion = -1;

        Binding(Observer observer, r_2 owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean active() {
            return owner == null || owner.getLifecycle().state >= Lifecycle.STARTED;
        }

        void deliver() {
            if (active() && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(int state) {
            if (state == Lifecycle.DESTROYED) {
                bindings.remove(this);
            } else {
                deliver();
            }
        }
    }

    public x_2() {
    }

    public x_2(T initial) {
        value = initial;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T d() {
        return value == NOT_SET ? null : (T) value;
    }

    public T getValue() {
        return d();
    }

    public void e(r_2 owner, Observer observer) {
        if (owner.getLifecycle().state == Lifecycle.DESTROYED) {
            return;
        }
        // Adding an observer that is already bound returns silently here, even with another owner;
        // real LiveData throws IllegalArgumentException for a different owner.
        for (Binding existing : bindings) {
            if (existing.observer == observer) {
                return;
            }
        }
        Binding binding = new Binding(observer, owner);
        bindings.add(binding);
        owner.getLifecycle().addListener(binding);
        binding.deliver();
    }

    public void observe(r_2 owner, Observer observer) {
        e(owner, observer);
    }

    public void f(Observer observer) {
        for (Binding existing : bindings) {
            if (existing.observer == observer) {
                return;
            }
        }
        Binding binding = new Binding(observer, null);
        bindings.add(binding);
        binding.deliver();
    }

    public void g(Observer observer) {
        for (Binding binding : new ArrayList<>(bindings)) {
            if (binding.observer == observer) {
                bindings.remove(binding);
                if (binding.owner != null) {
                    binding.owner.getLifecycle().removeListener(binding);
                }
            }
        }
    }

    /** Sets the value and tells the active observers; from another thread it is posted to main. */
    public void h(T newValue) {
        // Off the main thread the value is posted here; real LiveData.setValue throws
        // IllegalStateException there instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> h(newValue));
            return;
        }
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            if (bindings.contains(binding)) {
                binding.deliver();
            }
        }
    }

    public void setValue(T newValue) {
        h(newValue);
    }
}
