// Stand-in for the crash reporter's receiver of a native crash result (renamed
// app.settings.ResultSink): keeps what it is handed and sends nothing.
package app.settings;

import java.util.ArrayList;
import java.util.Map;

public class ResultSink {
    public final ArrayList<Object[]> delivered = new ArrayList<>();

    public void deliver(String className, int resultCode, Throwable exception, byte[] details, Map metadata) {
        delivered.add(new Object[] {className, resultCode, exception, details, metadata});
    }
}
