/*
 * Pairs a model class with the initializer H_2.w, which every instance shares.
 */
package app.lifecycle;

import app.functions.Transformer;

import androidx.lifecycle.H_2;

public final class ViewModelSpec {
    public final Class modelClass;
    public final Transformer initializer;

    public ViewModelSpec(Class modelClass) {
        this.modelClass = modelClass;
        this.initializer = H_2.w;
    }
}
