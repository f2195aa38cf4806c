// Stand-in for androidx.lifecycle.ViewModelStore and ViewModelStoreOwner: the view models of one
// owner, one per class.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {
    /** An activity or fragment that keeps view models. */
    public interface Owner {
        ViewModelStore getViewModelStore();
    }

    public final HashMap<String, ViewModel> models = new HashMap<>();

    public void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
