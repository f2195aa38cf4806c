// Stand-in for two library classes the code names androidx.lifecycle.S_2: Firebase's
// ProtobufEncoder (kind 1: the object encoders by class, the value encoders, the fallback), which
// keeps what it is handed and sends nothing, and a state holder (kind 2: its initial state, the
// reducer that steps it and the dispatcher it runs on).
package androidx.lifecycle;

import app.factory.Reducer;
import app.settings.Dispatcher;
import encoding.FallbackEncoder;
import java.util.Map;
import state.InitialState;

public final class S_2 {
    public final int kind;
    public Map objectEncoders;
    public Map valueEncoders;
    public FallbackEncoder fallbackEncoder;
    public InitialState state;
    public Reducer reducer;
    public Dispatcher dispatcher;

    public S_2(Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder) {
        this.kind = 1;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public S_2(InitialState state, Reducer reducer, Dispatcher dispatcher) {
        this.kind = 2;
        this.state = state;
        this.reducer = reducer;
        this.dispatcher = dispatcher;
    }
}
