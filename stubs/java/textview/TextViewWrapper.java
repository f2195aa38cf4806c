// Stand-in for emoji2's TextView helper: the
// text view whose text emoji processing applies to.
package textview;

import android.widget.TextView;

public final class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
