/*
 * Parcels a bottom sheet's state, peek height and three flags so they can be restored. Values come
 * either from the behavior's fields or back from a Parcel.
 */
package app.sheet;

import app.dispatch.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import savedstate.BaseSavedState;

/**
 * A {@link BaseSavedState} that keeps the {@link BottomSheetBehavior} settings to persist them.
 */
public final class SheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(4);
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass part.
     * Reordering either side shifts every later field.
     */
    public SheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        state = source.readInt();
        peekHeight = source.readInt();
        // Booleans travel as ints, and only 1 reads back as true.
        fitToContents = source.readInt() == 1;
        hideable = source.readInt() == 1;
        skipCollapsed = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state);
        out.writeInt(peekHeight);
        out.writeInt(fitToContents ? 1 : 0);
        out.writeInt(hideable ? 1 : 0);
        out.writeInt(skipCollapsed ? 1 : 0);
    }

    public SheetSavedState(AbsSavedState superState, BottomSheetBehavior<?> behavior) {
        super(superState);
        state = behavior.L;
        peekHeight = behavior.e;
        fitToContents = behavior.b;
        hideable = behavior.I;
        skipCollapsed = behavior.J;
    }
}
