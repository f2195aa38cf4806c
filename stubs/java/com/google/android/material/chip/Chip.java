// Stand-in for com.google.android.material.chip.Chip: a checkable text with a ChipDrawable
// background (z), an optional close icon (tapped through C), and the app's helpers for
// its accessibility, outline, check listener and font.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.chip.ChipAccessibilityHelper;
import app.chip.ChipCheckedListener;
import app.chip.ChipFontCallback;
import app.chip.ChipOutlineProvider;

public class Chip extends CheckBox {
    /** Bounds given to a virtual view that has none. */
    public static final Rect R = new Rect();

    public ChipDrawable z;
    public View.OnClickListener C;
    public CompoundButton.OnCheckedChangeListener D;
    public CharSequence closeIconContentDescription;
    public final ChipFontCallback fontCallback;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        z = new ChipDrawable(context);
        // The chip draws its text itself, so the drawable does not.
        z.Y0 = false;
        z.setText(getText());
        setButtonDrawable(null);
        setBackground(z);
        setOutlineProvider(new ChipOutlineProvider(this));
        setAccessibilityDelegate(new ChipAccessibilityHelper(this, this));
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
        fontCallback = new ChipFontCallback(0, this);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The internal listener stays on the button and passes changes on to this one.
        D = listener;
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        if (fontCallback != null) {
            fontCallback.A(typeface, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the close icon goes to its listener instead of toggling the chip.
        if (c() && C != null && a(this).contains((int) event.getX(), (int) event.getY())) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // This stub only calls the listener, while the library's chip also plays a click
                // sound and sends an accessibility click event for the close icon.
                C.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Whether the chip has a close icon. */
    public boolean c() {
        return z != null && z.f0;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    /** The close icon's touch bounds: a square at the end of the chip. */
    public static Rect a(Chip chip) {
        int size = chip.getHeight();
        // A fixed square the chip's height wide is used here, while the library takes these bounds
        // from where its drawable places the close icon.
        return new Rect(chip.getWidth() - size, 0, chip.getWidth(), size);
    }
}
