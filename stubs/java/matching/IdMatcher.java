// Stand-in for the synchronous result an activity-result contract may give (renamed
// matching.IdMatcher), named only as AppHelpers.buildSession's return type.
package matching;

public class IdMatcher {
    public final Object value;

    public IdMatcher(Object value) {
        this.value = value;
    }
}
