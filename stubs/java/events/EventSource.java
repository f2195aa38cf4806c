// Stand-in for a Firebase components interface the shrunk build merged into
// app/delegate/ComponentDelegate; the code calls nothing through it.
package events;

public interface EventSource {
}
