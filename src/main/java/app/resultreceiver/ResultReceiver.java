/*
 * Parcelable result receiver: writing it to a parcel sends a binder stub in its place, and calls
 * on that stub reach onReceiveResult, which is empty here.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
  public static final Parcelable.Creator<ResultReceiver> CREATOR = new androidx.fragment.app.b_2(5);

  public IResultReceiver finalProperties;

  public void onReceiveResult(int resultCode, Bundle resultData) {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The lock ensures that concurrent writes create only one stub, which every later write then
    // reuses.
    synchronized(this) {
      if (this.finalProperties == null) {
        this.finalProperties = (IResultReceiver)(new ResultReceiverStub(this));
      }

      out.writeStrongBinder(this.finalProperties.asBinder());
    }
  }

}
