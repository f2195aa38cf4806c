// Stand-in for the Firebase components event handler (renamed handlers.EventHandler) that an
// event source is subscribed with.
package handlers;

public interface EventHandler {
}
