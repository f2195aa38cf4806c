/*
 * Button view that clips its content to its outline shape from construction onward.
 */
package com.quatanix.ehr.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import l.p_2;

public class ButtonBase extends p_2 {
    public ButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
