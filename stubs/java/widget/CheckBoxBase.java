// Stand-in for androidx.appcompat.widget.AppCompatCheckBox.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CheckBoxBase extends CheckBox {
    public CheckBoxBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
