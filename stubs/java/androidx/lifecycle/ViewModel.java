// Stand-in for androidx.lifecycle.ViewModel (also named N_2 by the code): a model kept by its
// owner's store until the owner is destroyed for good.
package androidx.lifecycle;

public abstract class ViewModel {
    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }
}
