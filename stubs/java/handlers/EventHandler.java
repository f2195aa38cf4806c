// Stand-in for Firebase's EventHandler: told of
// each event it subscribed to.
package handlers;

public interface EventHandler {
    void handle(Object event);
}
