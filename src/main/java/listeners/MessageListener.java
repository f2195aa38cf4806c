package listeners;

/**
 * Marks the activity whose messages the message widget shows (MainActivity): closing a message
 * there also clears the activity's message live data.
 */
public interface MessageListener {
}
