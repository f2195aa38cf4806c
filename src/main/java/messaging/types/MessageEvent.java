/*
 * Kinds of messaging events, each tied to a fixed integer code that getNumber returns;
 * UNKNOWN_EVENT takes code zero.
 */
package messaging.types;

import encoding.NumberedEnum;

/**
 * Event type for messaging data.
 */
public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    private MessageEvent(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
