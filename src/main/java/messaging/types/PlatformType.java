/*
 * Platforms a message event can come from, each with a fixed integer code returned by getNumber;
 * UNKNOWN_OS uses zero.
 */
package messaging.types;

import encoding.NumberedEnum;

/**
 * Platform for the message event.
 */
public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    private PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
