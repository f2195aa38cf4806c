package app.settings;

import handlers.EventHandler;

import java.util.Map;

/**
 * Interfaces of the crash reporter and the components runtime that the shrunk build merged into
 * ComponentDelegate: a native crash result handed on, and an event source's subscription.
 */
public interface SettingsListener {
    void deliverResult(String className, int resultCode, Throwable exception, byte[] details, Map metadata);

    void subscribe(EventHandler handler);
}
