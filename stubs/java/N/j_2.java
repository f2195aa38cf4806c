// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat:
// a is the framework node, b(action) adds an action to it.
package N;

import android.view.accessibility.AccessibilityNodeInfo;

public final class j_2 {
    public final AccessibilityNodeInfo a;

    public j_2(AccessibilityNodeInfo node) {
        this.a = node;
    }

    public void b(c_2 action) {
        a.addAction(action.action);
    }
}
