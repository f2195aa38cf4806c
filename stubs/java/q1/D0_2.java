// Stand-in for the media3 MediaSession.ConnectionResult: what onConnect grants a
// controller (its commands also read as sessionCommands and playerCommands). e holds the default
// session and library commands, f the default player commands.
package q1;

import android.util.SparseBooleanArray;

import j0.U_2;

import java.util.HashSet;
import java.util.List;

public final class D0_2 {
    public static final H1_2 e;
    public static final U_2 f;

    static {
        HashSet<G1> commands = new HashSet<>();
        // Set rating, then the library commands: root, subscribe, unsubscribe, children, item,
        // search and search result.
        commands.add(new G1(40010));
        for (int code = 50000; code <= 50006; code++) {
            commands.add(new G1(code));
        }
        e = new H1_2(commands);
        // Every player command, 1 to 35.
        SparseBooleanArray playerCommands = new SparseBooleanArray();
        for (int command = 1; command <= 35; command++) {
            playerCommands.put(command, true);
        }
        f = new U_2(playerCommands);
    }

    public final H1_2 availableSessionCommands;
    public final U_2 availablePlayerCommands;
    public final H1_2 sessionCommands;
    public final U_2 playerCommands;
    public final List<b_2> customLayout;

    public D0_2(H1_2 availableSessionCommands, U_2 availablePlayerCommands, List<b_2> customLayout) {
        this.availableSessionCommands = availableSessionCommands;
        this.availablePlayerCommands = availablePlayerCommands;
        this.sessionCommands = availableSessionCommands;
        this.playerCommands = availablePlayerCommands;
        this.customLayout = customLayout;
    }
}
