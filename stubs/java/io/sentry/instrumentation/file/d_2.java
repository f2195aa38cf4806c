// Stand-in for Sentry's SentryFileInputStream: the file's stream, read as it is.
package io.sentry.instrumentation.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;

public final class d_2 extends FilterInputStream {
    public final File file;

    public d_2(FileInputStream stream, File file) {
        super(stream);
        this.file = file;
    }
}
