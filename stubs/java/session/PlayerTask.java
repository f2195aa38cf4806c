// Stand-in for the media3 session stub's task that runs a controller's request on the session's
// player and answers its result.
package session;

import q1.F0_2;
import q1.s0_2;

public interface PlayerTask {
    Object prepare(s0_2 session, F0_2 controller, int sequence);
}
