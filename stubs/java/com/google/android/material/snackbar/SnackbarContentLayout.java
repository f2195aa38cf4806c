// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout: the row of a snackbar
// that holds its message text and its action button (ids snackbar_text and snackbar_action).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatanix.ehr.R;

public class SnackbarContentLayout extends LinearLayout {
    public TextView messageView;
    public Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing here re-lays the row when the message wraps, while the library's layout stacks the
     * action under a long message.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.snackbar_text);
        actionView = findViewById(R.id.snackbar_action);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
