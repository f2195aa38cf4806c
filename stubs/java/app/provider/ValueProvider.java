// Stand-in for a supplier interface of the shrunk build (javax.inject.Provider-like): get().
package app.provider;

public interface ValueProvider {
    Object get();
}
