// Stand-in for androidx.appcompat.widget.AppCompatButton.
package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button: no AppCompat background or drawable tinting is applied.
 */
public class p_2 extends Button {
    public p_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
