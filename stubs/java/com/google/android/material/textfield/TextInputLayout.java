// Stand-in for com.google.android.material.textfield.TextInputLayout: a text field that shows its
// hint (moved by Q0), an end icon beside the field (x.B) and an error text under it.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout inputFrame;
    public final TextView hintView;
    public final TextView errorView;
    public final CollapsingTextHelper Q0;
    public final EndCompoundLayout x;
    public EditText editText;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        inputFrame = new FrameLayout(context);
        hintView = new TextView(context);
        inputFrame.addView(hintView);
        row.addView(inputFrame, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        x = new EndCompoundLayout(context);
        row.addView(x, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(row, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setTextColor(0xFFB00020);
        errorView.setVisibility(View.GONE);
        super.addView(errorView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Q0 = new CollapsingTextHelper(hintView);
        if (attrs != null) {
            String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            // A hint given as a resource reference is dropped here, while the library resolves it.
            if (hint != null && !hint.startsWith("@")) {
                hintView.setText(hint);
            }
        }
    }

    /** The EditText a layout puts inside goes into the field, under the hint. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            editText = (EditText) child;
            inputFrame.addView(child, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The hint is placed only once, when the EditText is added, while the library also
            // moves it as text is typed and as focus changes.
            Q0.k(TextUtils.isEmpty(editText.getText()) ? 1.0f : 0.0f);
        } else {
            super.addView(child, index, params);
        }
    }

    /** A non-empty error shows under the field; null or empty hides it. */
    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }

}
