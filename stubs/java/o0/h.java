// Stand-in for the media3 DataSource: c opens a data spec and answers its length
// (-1 when unknown), b gives the response headers.
package o0;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface h {
    long c(m_2 dataSpec) throws IOException;

    Map<String, List<String>> b();

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
