// Stand-in for the Parcelable creators kept in one class with a kind:
// kind 5 reads app.resultreceiver.ResultReceiver, whose parcel holds the binder of its
// receiving side.
package androidx.fragment.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.resultreceiver.IResultReceiver;
import app.resultreceiver.ResultReceiver;

public final class b_2 implements Parcelable.Creator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        ResultReceiver receiver = new ResultReceiver();
        IBinder binder = source.readStrongBinder();
        // A remote binder gives null here; IResultReceiver.Stub.asInterface would wrap it in a
        // proxy.
        receiver.finalProperties = binder == null ? null : (IResultReceiver) binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
        return receiver;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
