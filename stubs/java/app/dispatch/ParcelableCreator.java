// Stand-in for the material Parcelable creators kept in one class; kind 9
// makes a side sheet's saved state.
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * kind is never read, so every creator in this stub builds a side sheet state, whatever kind
     * it was given.
     */
    @Override
    public SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
