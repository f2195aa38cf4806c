// Stand-in for Firebase messaging's MessagingClientEventExtension, the envelope of a logged
// messaging event.
package messaging;

public final class EventEnvelope {
}
