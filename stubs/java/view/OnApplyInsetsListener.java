// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package view;

import android.view.View;

public interface OnApplyInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
