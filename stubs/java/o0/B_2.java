// Stand-in for the media3 StatsDataSource: reads through the wrapped source v and
// counts the bytes read.
package o0;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class B_2 implements h {
    public final h v;
    public long bytesRead;

    public B_2(h dataSource) {
        this.v = dataSource;
    }

    @Override
    public long c(m_2 dataSpec) throws IOException {
        return v.c(dataSpec);
    }

    @Override
    public Map<String, List<String>> b() {
        return v.b();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = v.read(buffer, offset, length);
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        v.close();
    }
}
