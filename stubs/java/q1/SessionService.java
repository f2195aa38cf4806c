// Stand-in for the media3 MediaSessionService/MediaLibraryService base: a Service that holds the
// sessions built in it and binds controllers to them through its stub. A running service is
// findable in this process, so a controller of its token connects to its session directly.
package q1;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

public class SessionService extends Service {
    public static final String SESSION_INTERFACE = "androidx.media3.session.MediaSessionService";
    public static final String LIBRARY_INTERFACE = "androidx.media3.session.MediaLibraryService";

    private static final HashMap<String, SessionService> running = new HashMap<>();

    public final Object lock = new Object();
    public SessionServiceStub stub;
    private final ArrayList<H0_2> sessions = new ArrayList<>();

    /**
     * The running service of that class in this process, or null. It must belong to the caller's
     * application: a host that starts one application after another (as tests do) may leave an
     * earlier one's service behind.
     */
    public static synchronized SessionService running(Context context, String className) {
        SessionService service = running.get(className);
        return service != null && service.getApplicationContext() == context.getApplicationContext() ? service : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (lock) {
            stub = new SessionServiceStub(this);
        }
        synchronized (SessionService.class) {
            running.put(getClass().getName(), this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && (SESSION_INTERFACE.equals(intent.getAction()) || LIBRARY_INTERFACE.equals(intent.getAction()))) {
            synchronized (lock) {
                return stub;
            }
        }
        // Here the platform's media browser action also gets null, unlike media3, whose onBind
        // returns the session's legacy browser binder for that action.
        return null;
    }

    @Override
    public void onDestroy() {
        synchronized (SessionService.class) {
            if (running.get(getClass().getName()) == this) {
                running.remove(getClass().getName());
            }
        }
        synchronized (lock) {
            stub = null;
        }
        super.onDestroy();
    }

    public void addSession(H0_2 session) {
        synchronized (lock) {
            if (!sessions.contains(session)) {
                sessions.add(session);
            }
        }
    }

    public void removeSession(H0_2 session) {
        synchronized (lock) {
            sessions.remove(session);
        }
    }

    /** removeSession under the name the notification manager calls. */
    public void release(H0_2 session) {
        removeSession(session);
    }

    /** The session a connecting controller gets: the first one built in this service. */
    public H0_2 getSession() {
        synchronized (lock) {
            return sessions.isEmpty() ? null : sessions.get(0);
        }
    }
}
