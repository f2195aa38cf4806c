// Stand-in for emoji2's text view helper (renamed textview.TextViewWrapper): keeps the text view
// it serves.
package textview;

import android.widget.TextView;

public final class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
