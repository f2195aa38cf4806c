// Stand-in for Crashlytics' FileStore: rootDir holds its files, each session's under
// sessions/<id>.
package storage;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public File getSessionFile(String sessionId, String fileName) {
        File dir = new File(new File(rootDir, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
