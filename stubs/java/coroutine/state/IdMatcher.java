// Stand-in for the coroutine state helpers whose suspended calls ModelContinuation and
// ValueContinuation resume; nothing calls them otherwise. They suspend nowhere and end at once.
package coroutine.state;

import java.util.Objects;

import kotlin.coroutines.Continuation;

public final class IdMatcher {
    /** Whether the two ids are equal. */
    public static Object match(Object first, Object second, Continuation completion) {
        return Objects.equals(first, second);
    }

    /** The value it is handed. */
    public static Object matchValue(Object value, Continuation completion) {
        return value;
    }
}
