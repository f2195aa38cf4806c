/*
 * Wraps one object for a start-screen message; content can be replaced after construction.
 */
package items;

/**
 * A message shown on the start screen; content is the bar that shows it (its view fades out, then
 * the bar is dismissed).
 */
public final class MessageItem {
    public Object content;

    public MessageItem(Object content) {
        this.content = content;
    }
}
