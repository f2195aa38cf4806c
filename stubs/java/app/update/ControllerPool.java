// Stand-in for the media3 MediaNotificationManager: the controller it keeps for each session of its
// service (controllers), whose sessions it drops when their controller fails to connect.
package app.update;

import q1.H0_2;
import q1.SessionService;

import session.MediaController;

public final class ControllerPool {
    public SessionService controllers;

    /** The connected controller of the session; none is made here. */
    public MediaController getController(H0_2 session) {
        return null;
    }
}
