// Stand-in for the empty handler Firebase's OptionalProvider starts with (kind 3): nothing waits
// yet, so it does nothing.
package coroutines;

import providers.Provider;
import providers.ProviderWaiter;

public final class InitialWaiter implements ProviderWaiter {
    public final int kind;

    public InitialWaiter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Provider provider) {
    }
}
