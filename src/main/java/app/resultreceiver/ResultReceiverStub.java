/*
 * Binder side of ResultReceiver. The constructor registers this object under the IResultReceiver
 * descriptor. onTransact turns transaction 1 into a result code and an optional Bundle, and
 * onResult passes both to the wrapped receiver.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
  public static final int DEFAULT_VALUE = 0;

  public final ResultReceiver receiver;

  public ResultReceiverStub(ResultReceiver receiver) {
    super();
    this.receiver = receiver;
    this.attachInterface(this, IResultReceiver.DESCRIPTOR);
  }

  @Override
  public final void onResult(int resultCode, Bundle resultData) {
    ResultReceiver receiver = this.receiver;
    receiver.onReceiveResult(resultCode, resultData);
  }

  @Override
  public final IBinder asBinder() {
    return (IBinder)this;
  }

  /** Transaction 1 carries a result code followed by an optional bundle. */
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    String descriptor = IResultReceiver.DESCRIPTOR;
    // For user transaction codes, enforceInterface checks that the caller wrote this same
    // descriptor first, and throws SecurityException if not.
    if (code >= 1 && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface(descriptor);
    }

    // The interface query is answered with the descriptor, so callers can identify the interface
    // without running any transaction.
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString(descriptor);
      return true;
    } else {
      switch (code) {
        case 1:
          int resultCode = data.readInt();
          Bundle resultData = null;
          // An int flag comes before the bundle: nonzero means a Bundle follows, and zero gives a
          // null bundle.
          if (data.readInt() != 0) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            resultData = creator.createFromParcel(data);
          }

          this.onResult(resultCode, resultData);
          return true;
        default:
          // Any other code falls back to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
      }
    }
  }
}
