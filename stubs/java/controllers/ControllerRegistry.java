// Stand-in for the media3 ConnectedControllersManager: the controllers connected to a session with
// the session and player commands each was granted, and each one's sequence numbers. q is
// isConnected, A updates the commands.
package controllers;

import android.os.IBinder;

import app.update.ControllerTask;
import app.update.SequenceCounter;

import j0.U_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import q1.F0_2;
import q1.G1;
import q1.H1_2;

public final class ControllerRegistry {
    public final Object lock = new Object();
    private final LinkedHashMap<F0_2, Object[]> controllers = new LinkedHashMap<>();
    private final HashMap<F0_2, SequenceCounter> counters = new HashMap<>();

    public void add(F0_2 controller, H1_2 sessionCommands, U_2 playerCommands) {
        synchronized (lock) {
            controllers.put(controller, new Object[]{sessionCommands, playerCommands});
            if (!counters.containsKey(controller)) {
                counters.put(controller, new SequenceCounter());
            }
        }
    }

    /** add, with the controller's binder, which is not kept here. */
    public void addController(IBinder binder, F0_2 controller, H1_2 sessionCommands, U_2 playerCommands) {
        add(controller, sessionCommands, playerCommands);
    }

    public void remove(F0_2 controller) {
        synchronized (lock) {
            controllers.remove(controller);
            counters.remove(controller);
        }
    }

    /** The sequence numbers of a connected controller, or null. */
    public SequenceCounter getSequenceCounter(F0_2 controller) {
        synchronized (lock) {
            return counters.get(controller);
        }
    }

    /** Whether the controller was granted the session command of that code. */
    public boolean hasCommand(F0_2 controller, int commandCode) {
        H1_2 commands = sessionCommands(controller);
        return commands != null && commands.contains(new G1(commandCode));
    }

    public void execute(ControllerTask task) {
        task.run();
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
