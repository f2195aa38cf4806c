// Stand-in for Firebase's event Subscriber.
package events;

public interface Registry {
}
