// Stand-in for androidx.fragment.app.FragmentContainerView: a frame for fragment views. Made by
// a fragment manager's inflater factory, it adds the fragment its android:name (or class)
// attribute names to that manager at once, under its own id.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, H_2 manager) {
        super(context, attrs);
        String name = attrs.getAttributeValue(ANDROID, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        // No id is required here, while AndroidX's FragmentContainerView throws when it names a
        // fragment but has no android:id.
        if (name != null) {
            manager.addFromLayout(this, name, attrs.getAttributeValue(ANDROID, "tag"));
        }
    }
}
