// Stand-in for the lifecycle library's default view model initializer: w makes no model from the
// extras it is handed, so the factory falls back to the model class's own constructor.
package androidx.lifecycle;

import app.functions.Transformer;

public final class H_2 implements Transformer {
    public static final H_2 w = new H_2();

    @Override
    public Object transform(Object extras) {
        return null;
    }
}
