// Stand-in for androidx.appcompat.widget.AppCompatEditText.
package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class u_2 extends EditText {
    public u_2(Context context, AttributeSet attrs, int defStyleAttr) {
        // A zero defStyleAttr becomes android.R.attr.editTextStyle here; AppCompatEditText passes
        // 0 on as given.
        super(context, attrs, defStyleAttr == 0 ? android.R.attr.editTextStyle : defStyleAttr);
    }
}
