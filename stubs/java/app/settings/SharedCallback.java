// Stand-in for the measurement client's flag supplier interface (zza-like): b() gives the value.
package app.settings;

public interface SharedCallback {
    Object b();
}
