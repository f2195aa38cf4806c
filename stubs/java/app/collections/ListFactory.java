// Stand-in for an immutable list helper (guava's ImmutableList.of(e)).
package app.collections;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static <E> List<E> singleton(E element) {
        // A null element is accepted, where ImmutableList.of throws NullPointerException.
        return Collections.singletonList(element);
    }
}
