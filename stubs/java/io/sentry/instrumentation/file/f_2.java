// Stand-in for Sentry's SentryFileOutputStream: a opens the file unless a stream is given, and
// the wrapper writes to it as it is.
package io.sentry.instrumentation.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;

public final class f_2 extends FilterOutputStream {
    public f_2(FileOutputStream stream) {
        super(stream);
    }

    public static FileOutputStream a(File file, boolean append, FileOutputStream stream) throws FileNotFoundException {
        return stream != null ? stream : new FileOutputStream(file, append);
    }
}
