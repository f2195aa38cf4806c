// Stand-in for AccessibilityNodeInfoCompat.AccessibilityActionCompat: e is the
// click action.
package N;

import android.view.accessibility.AccessibilityNodeInfo;

public final class c_2 {
    public static final c_2 e = new c_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public c_2(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
