/*
 * Image button view that clips its drawing to its outline, enabled in its attribute-set
 * constructor.
 */
package com.quatanix.ehr.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import l.w_2;

public class ImageButtonBase extends w_2 {
    public ImageButtonBase(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
