// Stand-in for the listener that hears an install-time check's result: the class asked about, its
// result code, the failure and its details.
package access;

import java.util.Map;

public interface ResultListener {
    void deliverResult(String className, int resultCode, Throwable exception, byte[] details, Map metadata);
}
