package app.resultreceiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

  /** Binder interface descriptor, built at runtime from a '$'-separated name. */
  String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

  /**
   * Receives a result code and a bundle that may be null.
   */
  void onResult(int first, Bundle second) throws RemoteException;

}
