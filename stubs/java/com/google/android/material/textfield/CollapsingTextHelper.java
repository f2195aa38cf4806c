// Stand-in for material's CollapsingTextHelper (a TextInputLayout's Q0): moves the hint between
// its expanded place over the empty field (fraction 1) and its collapsed place above it (0).
package com.google.android.material.textfield;

import android.widget.TextView;

public final class CollapsingTextHelper {
    public final TextView hintView;
    public float expansionFraction;

    public CollapsingTextHelper(TextView hintView) {
        this.hintView = hintView;
    }

    /** Sets the expansion fraction: the hint scales from 0.75 to 1 and moves down into the field. */
    public void k(float fraction) {
        expansionFraction = Math.max(0.0f, Math.min(1.0f, fraction));
        float scale = 0.75f + 0.25f * expansionFraction;
        hintView.setPivotX(0.0f);
        hintView.setPivotY(0.0f);
        hintView.setScaleX(scale);
        hintView.setScaleY(scale);
        hintView.setTranslationY(expansionFraction * hintView.getHeight());
    }
}
