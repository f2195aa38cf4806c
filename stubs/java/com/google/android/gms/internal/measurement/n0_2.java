// Stand-in for the measurement client's queued tasks; kind 1 registers an event listener's
// wrapper with the client.
package com.google.android.gms.internal.measurement;

public final class n0_2 implements Runnable {
    public final m0_2 client;
    public final k0_2 wrapper;
    public final int kind;

    public n0_2(m0_2 client, k0_2 wrapper, int kind) {
        this.client = client;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.wrappers.add(wrapper);
    }
}
