// Crashlytics' user id write (a lambda; kind 15): run on
// the metadata's worker, it takes the changed user id (clearing its mark). This host keeps the id
// in memory only, so nothing is written to disk.
package A;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Runs once per call to run; kind is stored but never read here.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public Object written;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AtomicMarkableReference reference = (AtomicMarkableReference) ((app.ehr.core.AuthSession) target).cachedRef;
        // The test and the clear happen under the reference's own lock, so two runs that lock it
        // cannot both take the same marked value.
        synchronized (reference) {
            if (reference.isMarked()) {
                written = reference.getReference();
                // Keeps the value and drops the mark, so a later run finds no mark and leaves
                // written unchanged.
                reference.set(written, false);
            }
        }
    }
}
