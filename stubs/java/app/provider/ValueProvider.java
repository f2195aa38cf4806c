package app.provider;

/** Stand-in for a supplier (javax.inject.Provider in the libraries): get() gives the value. */
public interface ValueProvider {
    Object get();
}
