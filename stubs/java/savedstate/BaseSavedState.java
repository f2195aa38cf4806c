// Stand-in for androidx.customview.view.AbsSavedState: a view's saved state that carries the
// state of its superclass.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public final Parcelable superState;

    public BaseSavedState(Parcelable superState) {
        // This stub has no null check, while AbsSavedState throws IllegalArgumentException for a
        // null superState.
        this.superState = superState;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }
}
