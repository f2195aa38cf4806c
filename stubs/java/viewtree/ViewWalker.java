// Stand-in for androidx.core's View.allViews sequence block: yields the view, then every
// descendant, depth first, one per step.
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.Continuation;

import sequences.SequenceIterator;

import java.util.ArrayDeque;

public final class ViewWalker {
    public final View root;

    public ViewWalker(View root, Object unused) {
        this.root = root;
    }

    // The step the iterator resumes for each value; the completion hears when the walk ends.
    public Continuation start(SequenceIterator iterator, Continuation completion) {
        ArrayDeque<View> pending = new ArrayDeque<>();
        pending.push(root);
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                if (pending.isEmpty()) {
                    completion.resumeWith(kotlin.Unit.INSTANCE);
                    return;
                }
                View view = pending.pop();
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = group.getChildCount() - 1; i >= 0; i--) {
                        pending.push(group.getChildAt(i));
                    }
                }
                iterator.yield(view, this);
            }
        };
    }
}
