/*
 * Reacts to font-loading results for chip text, and kind chooses the target. Kind 0 holds a Chip
 * and re-applies its text once a Typeface arrives. Any other kind holds an i helper, marks it
 * dirty and makes the ChipDrawable from helper.e re-measure. z and A are the two callbacks from
 * v0_2: z takes an int reason, and A takes a Typeface with a synchronous flag.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import d4.v0_2;

import app.ui.view.i;

public final class ChipFontCallback extends v0_2 {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(int reason) {}

    @Override // d4.v0_2
    public final void z(int reason) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores z entirely.
                break;
            default:
                {
                    // Mark the text size dirty and let the drawable re-measure itself
                    i helper = (i) this.target;
                    helper.d = true;
                    ChipDrawable drawable = (ChipDrawable) helper.e.get();
                    // helper.e.get() can return null, and then only the dirty flag is set.
                    if (drawable != null) {
                        drawable.v();
                        drawable.invalidateSelf();
                    }
                    break;
                }
        }
    }

    @Override // d4.v0_2
    public final void A(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable delegate = chip.z;
                // Setting the text again makes the chip pick up the new typeface; the text comes
                // from the drawable's Z when Y0 is set. requestLayout and invalidate then redo the
                // size and the drawing.
                CharSequence text = delegate.Y0 ? delegate.Z : chip.getText();
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous result is skipped here, so only results that arrive asynchronously
                // mark the helper dirty.
                if (!synchronous) {
                    i helper = (i) this.target;
                    helper.d = true;
                    ChipDrawable drawable = (ChipDrawable) helper.e.get();
                    if (drawable != null) {
                        drawable.v();
                        drawable.invalidateSelf();
                    }
                }
                return;
        }
    }
}
