// Stand-in for Google's datatransport Priority of an event.
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
