// Stand-in for the media3 DrmSession: its state (1 is error) and its error f.
package t0;

import java.io.IOException;

public interface g_2 {
    int getState();

    IOException f();
}
