// Stand-in for the guava-like SettableFuture: a future that its owner completes by hand. The
// callers name its set method set, l, setResult, deliver and sendResult.
package radio;

import N3.w_2;

public class RadioCallback<V> extends w_2<V> {

    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    public final boolean l(V result) {
        return set(result);
    }

    public final boolean setResult(V result) {
        return set(result);
    }

    public final boolean deliver(V result) {
        return set(result);
    }

    public final boolean sendResult(V result) {
        return set(result);
    }
}
