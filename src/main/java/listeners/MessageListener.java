/*
 * Lets the start screen learn that a message, possibly null, was dismissed.
 */
package listeners;

import items.MessageItem;

/**
 * The start screen: a dismissed message (or none) lets it go on loading.
 */
public interface MessageListener {
    void dismissMessage(MessageItem messageItem);
}
