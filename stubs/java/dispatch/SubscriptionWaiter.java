// Stand-in for the handler Firebase's OptionalProvider chains when another subscriber waits
// (kind 7): the earlier handler is told first, then the new one.
package dispatch;

import providers.Provider;
import providers.ProviderWaiter;

public final class SubscriptionWaiter implements ProviderWaiter {
    public final ProviderWaiter first;
    public final int kind;
    public final ProviderWaiter second;

    public SubscriptionWaiter(ProviderWaiter first, int kind, ProviderWaiter second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void accept(Provider provider) {
        first.accept(provider);
        second.accept(provider);
    }
}
