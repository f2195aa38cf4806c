// Stand-in for the media3 in-process binder that carries a ConnectionState to a controller in the
// same process.
package app.update;

import android.os.Binder;

public final class ConnectionPayloadBinder extends Binder {
    public final ConnectionPayload payload;

    public ConnectionPayloadBinder(ConnectionPayload payload) {
        this.payload = payload;
    }
}
