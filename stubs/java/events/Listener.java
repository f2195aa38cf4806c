// Stand-in for Firebase's EventHandler, registered with an event bus.
package events;

public class Listener {
}
