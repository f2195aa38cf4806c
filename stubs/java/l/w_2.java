// Stand-in for androidx.appcompat.widget.AppCompatImageButton (the code also
// names it widgets.CompatImageButton).
package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A plain ImageButton: no AppCompat tinting is applied.
 */
public class w_2 extends ImageButton {
    public w_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
