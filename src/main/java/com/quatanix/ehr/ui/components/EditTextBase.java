package com.quatanix.ehr.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import l.u_2;

// Edit text override that clears focus when the back key is released while the keyboard is open

public class EditTextBase extends u_2 {
    public EditTextBase(
            Context context,
            AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // Override for method that clears focus on edit text when the back key is released
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Toggling focusable off drops the current focus. Turning it back on, including in
            // touch mode, lets a later tap focus the field again.
            setFocusable(false);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        // Returning super's result keeps the normal back-key handling.
        return super.onKeyPreIme(keyCode, event);
    }
}
