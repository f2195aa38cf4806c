// Stand-in for where such results go: it keeps
// the last result it was handed.
package app.settings;

import java.util.Map;

public final class ResultSink {
    public String className;
    public int resultCode;
    public Throwable exception;
    public byte[] details;
    public Map metadata;

    public synchronized void deliver(String className, int resultCode, Throwable exception, byte[] details, Map metadata) {
        this.className = className;
        this.resultCode = resultCode;
        this.exception = exception;
        this.details = details;
        this.metadata = metadata;
    }
}
