// Stand-in for material's EndCompoundLayout (a TextInputLayout's x): holds the end icon (B), the
// button at the end of the field, shown once it has a drawable.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class EndCompoundLayout extends FrameLayout {
    public final ImageButton B;

    public EndCompoundLayout(Context context) {
        super(context);
        B = new ImageButton(context);
        B.setBackground(null);
        B.setVisibility(View.GONE);
        addView(B);
    }

    public void setEndIcon(Drawable icon, View.OnClickListener listener) {
        B.setImageDrawable(icon);
        B.setOnClickListener(listener);
        // Here the drawable alone decides visibility, while the library shows the end icon
        // according to its end icon mode.
        B.setVisibility(icon != null ? View.VISIBLE : View.GONE);
    }
}
