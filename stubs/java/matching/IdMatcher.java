// Stand-in for the session an activity result contract may answer at once: the result,
// already known.
package matching;

public final class IdMatcher {
    public final Object value;

    public IdMatcher(Object value) {
        this.value = value;
    }
}
