// Stand-in for androidx.lifecycle.ViewModelProvider, which the code also names S_2 (get() is
// also I()). Keeps one view model per owner and class and builds it with the factory. The class is
// a factory too: kind 1 (the default, y) builds AndroidViewModels from
// the application and others with no arguments; kind 0 builds the requested model from the
// application (v), its context (w) and the request manager (x) set by the caller.
package androidx.lifecycle;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;

public class ViewModelProvider {

    /** Stand-in for ViewModelProvider.Factory (also named Q_2): create() is also i(). */
    public interface Factory {
        default ViewModel create(Class modelClass) {
            return i(modelClass);
        }

        default ViewModel i(Class modelClass) {
            throw new UnsupportedOperationException("Factory cannot create " + modelClass);
        }
    }

    public static final ViewModelProvider y = new ViewModelProvider(1);

    public final int kind;
    public Object v;
    public Object w;
    public Object x;
    public ViewModelStore store;
    public Factory factory;
    public Application application;

    public ViewModelProvider(int kind) {
        this.kind = kind;
    }

    public ViewModelProvider(ViewModelStore.Owner owner) {
        this(owner, (Factory) null);
    }

    public ViewModelProvider(ViewModelStore.Owner owner, Factory factory) {
        this.kind = -1;
        this.store = owner.getViewModelStore();
        this.factory = factory;
        if (owner instanceof Context) {
            application = (Application) ((Context) owner).getApplicationContext();
        } else if (owner instanceof androidx.fragment.app.r_2) {
            application = ((androidx.fragment.app.r_2) owner).T().getApplication();
        }
    }

    /** The provider given as the factory is a kind 0 factory. */
    public ViewModelProvider(ViewModelStore.Owner owner, ViewModelProvider factory) {
        this(owner, new Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return factory.create(modelClass);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A local or anonymous class has no canonical name, so here the key just ends in null,
        // whereas the real provider throws IllegalArgumentException.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.models.get(key);
        if (modelClass.isInstance(model)) {
            return (T) model;
        }
        model = factory == null ? build(modelClass, application) : factory.create(modelClass);
        // A model of another class under the same key is replaced without onCleared, whereas the
        // real ViewModelStore calls onCleared on the one it replaces.
        store.models.put(key, model);
        return (T) model;
    }

    public <T extends ViewModel> T I(Class<T> modelClass) {
        return get(modelClass);
    }

    public ViewModel create(Class modelClass) {
        return kind == 0 ? build(modelClass, v, w, x) : build(modelClass, application);
    }

    /** Calls the public constructor of modelClass that takes exactly these arguments. */
    static ViewModel build(Class modelClass, Object... args) {
        if (args.length == 1 && (args[0] == null || !AndroidViewModel.class.isAssignableFrom(modelClass))) {
            args = new Object[0];
        }
        try {
            for (Constructor constructor : modelClass.getConstructors()) {
                Class[] types = constructor.getParameterTypes();
                if (types.length != args.length) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < types.length; i++) {
                    fits &= args[i] == null || types[i].isInstance(args[i]);
                }
                if (fits) {
                    return (ViewModel) constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        throw new RuntimeException("Cannot create an instance of " + modelClass);
    }
}
