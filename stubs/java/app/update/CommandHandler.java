// Stand-in for the media3 session stub's command that a controller's request runs on the
// session's player.
package app.update;

import j0.s_2;

import java.util.List;

import q1.F0_2;

public interface CommandHandler {
    void handle(s_2 player, F0_2 controller, List items);
}
