// Stand-in for the media3 SessionCommands: the set a of session commands a
// controller may send.
package q1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class H1_2 {
    public final Set<G1> a;

    public H1_2(Set<G1> commands) {
        this.a = Collections.unmodifiableSet(new HashSet<>(commands));
    }

    public boolean contains(G1 command) {
        return a.contains(command);
    }
}
