package com.google.gson;

/**
 * Stand-in for Gson's JsonIOException: JSON that cannot be read or written.
 */
public final class m_2 extends RuntimeException {

    public m_2(String message) {
        super(message);
    }

    public m_2(Throwable cause) {
        super(cause);
    }
}
