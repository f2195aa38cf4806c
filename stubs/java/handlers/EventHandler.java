// Stand-in for Firebase's EventHandler (named handlers.EventHandler by the shrunk build): told of
// each event it subscribed to.
package handlers;

public interface EventHandler {
    void handle(Object event);
}
