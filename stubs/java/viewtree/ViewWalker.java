// Stand-in for androidx.core's ViewKt.allViews sequence block (renamed viewtree.ViewWalker): each
// time it is resumed it hands the next view of the tree, root first, depth first, to the sequence
// iterator it yields to, and ends the sequence after the last one.
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import R5.d_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import sequences.SequenceIterator;

import java.util.ArrayDeque;

public final class ViewWalker implements d_2 {
    public final ArrayDeque<View> pending = new ArrayDeque<>();
    public SequenceIterator out;

    public ViewWalker(View root, Object completion) {
        pending.push(root);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        if (pending.isEmpty()) {
            out.resumeWith(result);
            return;
        }
        View view = pending.pop();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                pending.push(group.getChildAt(i));
            }
        }
        out.yield(view, this);
    }
}
