// Stand-in for a library view that refreshes its drawable state from a posted
// update (DeferredAction 1): it keeps the pending update and makes drawableStateChanged callable.
package widget;

import android.content.Context;
import android.view.View;

public class StatefulView extends View {
    public Runnable pendingUpdate;

    public StatefulView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
