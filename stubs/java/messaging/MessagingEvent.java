// Stand-in for Firebase messaging's MessagingClientEvent, a logged messaging event.
package messaging;

public final class MessagingEvent {
}
