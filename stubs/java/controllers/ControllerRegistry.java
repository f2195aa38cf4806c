// Stand-in for the media3 ConnectedControllersManager: the controllers connected to a session with
// the session and player commands each was granted. q is isConnected, A updates the commands.
package controllers;

import j0.U_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import q1.F0_2;
import q1.H1_2;

public final class ControllerRegistry {
    public final Object lock = new Object();
    private final LinkedHashMap<F0_2, Object[]> controllers = new LinkedHashMap<>();

    public void add(F0_2 controller, H1_2 sessionCommands, U_2 playerCommands) {
        synchronized (lock) {
            controllers.put(controller, new Object[]{sessionCommands, playerCommands});
        }
    }

    public void remove(F0_2 controller) {
        synchronized (lock) {
            controllers.remove(controller);
        }
    }

    public boolean isConnected(F0_2 controller) {
        synchronized (lock) {
            return controllers.containsKey(controller);
        }
    }

    public boolean q(F0_2 controller) {
        return isConnected(controller);
    }

    public void A(F0_2 controller, H1_2 sessionCommands, U_2 playerCommands) {
        synchronized (lock) {
            if (controllers.containsKey(controller)) {
                controllers.put(controller, new Object[]{sessionCommands, playerCommands});
            }
        }
    }

    public H1_2 sessionCommands(F0_2 controller) {
        synchronized (lock) {
            Object[] commands = controllers.get(controller);
            return commands == null ? null : (H1_2) commands[0];
        }
    }

    public ArrayList<F0_2> getControllers() {
        synchronized (lock) {
            return new ArrayList<>(controllers.keySet());
        }
    }
}
