// Stand-in for the supplier (a lambda) that hands the player its media source factory.
package A0;

import supply.ValueSupplier;

public final class InstanceSupplier implements ValueSupplier {
    public final int kind;
    public final Object instance;

    public InstanceSupplier(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
