// Stand-in for Play Core's AppUpdateOptions: the update type (0 immediate, 1 flexible) and
// whether the fallback intents may be used.
package app.update;

public final class IdMatcher {
    public final int updateType;
    public final boolean allowFallback;

    public IdMatcher(int updateType, boolean allowFallback) {
        this.updateType = updateType;
        this.allowFallback = allowFallback;
    }
}
