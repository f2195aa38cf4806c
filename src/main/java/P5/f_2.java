/*
 * Computes a value lazily, at most once, with double-checked locking on the instance itself. The
 * volatile field w starts as g_2.a, which this class reads as "not computed yet"; toString calls
 * a() only once w no longer holds that marker.
 */
package P5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class f_2 implements Serializable {
    public Function0 v;
    public volatile Object w;
    public final Object x;
    
    public f_2(Function0 v) {
        this.v = v;
        this.w = g_2.a;
        this.x = this;
    }
    
    // Computes the value once under the lock; the initializer is released afterwards.
    public final Object a() {
        Object current = w;
        if (current != g_2.a) {
            return current;
        }
        
        synchronized (x) {
            // Rereads w under the lock because another thread may have stored the value between
            // the first check and acquiring the lock.
            current = w;
            if (current != g_2.a) {
                return current;
            } else {
                Function0 initializer = v;
                Intrinsics.checkNotNull(initializer);
                current = initializer.invoke();
                w = current;
                v = null;
                return current;
            }
        }
    }
    
    @Override
    public String toString() {
        return w != g_2.a ? String.valueOf(a()) : "Lazy value not initialized yet.";
    }
}
