// Stand-in for the DataStore internal whose suspended call ServiceContinuation resumes; nothing
// creates one. The call suspends nowhere and ends at once with the value it is handed.
package F4;

import kotlin.coroutines.Continuation;

public final class C_2 {
    public Object a(Object value, Continuation completion) {
        return value;
    }
}
