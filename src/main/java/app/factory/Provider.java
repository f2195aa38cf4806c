/*
 * Declares a single accessor that hands a Source to its callers.
 */
package app.factory;

public interface Provider {
    Source getSource();
}
