// Stand-in for Firebase's empty provider (kind 2), which provides nothing until the real one is
// set.
package notifications;

import providers.Provider;

public final class UnsetProvider implements Provider {
    public final int kind;

    public UnsetProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
