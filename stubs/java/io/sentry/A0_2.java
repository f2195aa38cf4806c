// Stand-in for Sentry's fire-and-forget outbox sender: holds the outbox directory and the sender
// for it; nothing is sent.
package io.sentry;

import java.io.File;

public final class A0_2 {
    public final ILogger logger;
    public final String path;
    public final o_2 sender;
    public final File directory;

    public A0_2(ILogger logger, String path, o_2 sender, File directory) {
        this.logger = logger;
        this.path = path;
        this.sender = sender;
        this.directory = directory;
    }
}
