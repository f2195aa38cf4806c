// Stand-in for Sentry's CacheUtils: c writes a value as JSON to a file under the options' cache
// directory, a deletes that file. Without a cache directory nothing is kept.
package io.sentry.cache;

import io.sentry.U0_2;
import io.sentry.i1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static void c(i1_2 options, Object value, String dirName, String fileName) {
        if (options.cacheDirPath == null) {
            return;
        }
        File dir = new File(options.cacheDirPath, dirName);
        dir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), StandardCharsets.UTF_8)) {
            options.getSerializer().serialize(value, writer);
        } catch (Throwable e) {
            options.getLogger().r(U0_2.ERROR, "Error persisting entity: " + fileName, e);
        }
    }

    public static void a(i1_2 options, String dirName, String fileName) {
        if (options.cacheDirPath == null) {
            return;
        }
        new File(new File(options.cacheDirPath, dirName), fileName).delete();
    }
}
