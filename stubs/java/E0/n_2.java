// Stand-in for the media3 Loader.Loadable: a load that runs (a) until done or
// cancelled (b).
package E0;

import java.io.IOException;

public interface n_2 {
    void a() throws IOException;

    void b();
}
