// Stand-in for androidx.customview.widget.ExploreByTouchHelper: gives the
// host view's accessibility a node per virtual view the subclass lists in l() and fills in o().
package V;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import N.j_2;

import java.util.ArrayList;

public abstract class b_2 extends View.AccessibilityDelegate {
    public static final int HOST_ID = View.NO_ID;

    public final View host;
    final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            if (virtualViewId == HOST_ID) {
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                host.onInitializeAccessibilityNodeInfo(info);
                ArrayList ids = new ArrayList();
                l(ids);
                for (Object id : ids) {
                    info.addChild(host, (Integer) id);
                }
                return info;
            }
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
            info.setPackageName(host.getContext().getPackageName());
            info.setClassName("android.view.View");
            info.setParent(host);
            info.setEnabled(true);
            o(virtualViewId, new j_2(info));
            return info;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (virtualViewId == HOST_ID) {
                return host.performAccessibilityAction(action, arguments);
            }
            // An action on a virtual view always fails here; androidx's ExploreByTouchHelper
            // handles focus actions itself and passes the others to onPerformActionForVirtualView.
            return false;
        }
    };

    public b_2(View host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    /** Lists the ids of the virtual views. */
    public abstract void l(ArrayList virtualViewIds);

    /** Fills in the node of one virtual view. */
    public abstract void o(int virtualViewId, j_2 node);
}
