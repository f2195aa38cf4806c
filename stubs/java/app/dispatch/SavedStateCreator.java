// Stand-in for the material Parcelable creators kept in one class; kind 4
// makes a bottom sheet's saved state.
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.SheetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SheetSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SheetSavedState(source, loader);
    }

    @Override
    public SheetSavedState createFromParcel(Parcel source) {
        return new SheetSavedState(source, null);
    }

    @Override
    public SheetSavedState[] newArray(int size) {
        return new SheetSavedState[size];
    }
}
