// Stand-in for the media3 IMediaController binder interface: how a session tells a controller it
// connected or was disconnected.
package app.update;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ControllerStub extends IInterface {
    void onConnected(int sequence, Bundle connectionResult) throws RemoteException;

    void onDisconnected(int sequence) throws RemoteException;
}
