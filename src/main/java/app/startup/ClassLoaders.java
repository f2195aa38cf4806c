/*
 * Wraps a dex path in a DelegateLastClassLoader, which searches its own path before the parent.
 */
package app.startup;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    public static void init() {}

    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
