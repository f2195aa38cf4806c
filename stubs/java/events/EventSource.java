// Stand-in for a Firebase components interface that app/delegate/ComponentDelegate
// also fills; the code calls nothing through it.
package events;

public interface EventSource {
}
