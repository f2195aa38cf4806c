package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Snackbar built on BaseSnackbar that also keeps the system AccessibilityManager, taken from the
 * parent view's context rather than the given one, along with a touchActive flag.
 */
public final class AccessibleSnackbar extends BaseSnackbar {
    public static final int[] themeAttrs = {2130969621, 2130969623};
    public final AccessibilityManager accessibilityManager;
    public boolean touchActive;

    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout actionView) {
        super(context, parent, content, actionView);
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
