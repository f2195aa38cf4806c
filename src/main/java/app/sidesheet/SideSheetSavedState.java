/*
 * Carries one sheet-state int through a Parcel next to the parent view state. The saving
 * constructor copies behavior.h, and the Parcel constructor reads the int after super has consumed
 * its part. writeToParcel writes it after super's data, so reading and writing use the same order.
 * CREATOR comes from ParcelableCreator(9).
 */
package app.sidesheet;

import app.dispatch.ParcelableCreator;
import savedstate.BaseSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends BaseSavedState {

    public static final Parcelable.Creator<SideSheetSavedState>
            CREATOR = new ParcelableCreator(9);

    public final int sheetState;

    public SideSheetSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        sheetState = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(sheetState);
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior<?> behavior) {
        super(superState);
        sheetState = behavior.h;
    }
}
