// Stand-in for the DataStore internal whose suspended call ServiceContinuation resumes; nothing
// creates one. The call suspends nowhere and ends at once with the value it is handed.
package F4;

import R5.d_2;

public final class C_2 {
    public Object a(Object value, d_2 completion) {
        return value;
    }
}
