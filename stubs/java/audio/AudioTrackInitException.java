// Stand-in for a media library service record under this name: a client connection of
// the browser service host, whose binder the host drops from its connections.
package audio;

import android.os.IBinder;

import java.util.HashMap;

public final class AudioTrackInitException {
    public final Host host;
    public final Client client;

    public AudioTrackInitException(Host host, Client client) {
        this.host = host;
        this.client = client;
    }

    public static final class Host {
        public final HashMap<IBinder, Object> connections = new HashMap<>();
    }

    public static final class Client {
        /** The client's messenger. */
        public final Object v;

        public Client(Object messenger) {
            this.v = messenger;
        }
    }
}
