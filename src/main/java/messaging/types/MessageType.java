package messaging.types;

import encoding.NumberedEnum;

/**
 * Message type for a message that was delivered.
 */
public enum MessageType implements NumberedEnum {
    /**
     * Each number is what getNumber reports, so existing constants must keep their numbers.
     */
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
