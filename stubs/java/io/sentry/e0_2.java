// Stand-in for Sentry's JsonSerializable: a value that writes itself as JSON.
package io.sentry;

import java.io.IOException;

public interface e0_2 {
    void serialize(r0_2 writer, ILogger logger) throws IOException;
}
