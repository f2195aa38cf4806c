// Stand-in for androidx.appcompat.widget.SearchView, with its text field.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class SearchView extends LinearLayoutCompat {

    /** The search text field; A marks a pending request to show the soft keyboard. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean A;

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
