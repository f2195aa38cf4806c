/*
 * Carries one widget message as three fixed strings; nothing checks the type, so a value other
 * than the two constants is kept as given.
 */
package com.quatanix.ehr.data.models;

/**
 * A message for the message widget. The id names the widget slot that owns it (for example
 * MAIN_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID), so a newer message replaces an older one with
 * the same id. The type is TYPE_ERROR or TYPE_SUCCESS.
 */
public class MessageModel {

    /**
     * Compared with equals against getType, as in MessageTask, where this value picks the error
     * colour.
     */
    public static final String TYPE_ERROR = "TYPE_ERROR";
    public static final String TYPE_SUCCESS = "TYPE_SUCCESS";

    private final String id;
    private final String type;
    private final String message;

    public MessageModel(final String id, final String type, final String message) {
        this.id = id;
        this.type = type;
        this.message = message;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getMessage() {
        return message;
    }
}
