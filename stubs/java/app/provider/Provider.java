// Stand-in for the provider interface of Play Core's internal dependency injection: get answers
// the provided object.
package app.provider;

public interface Provider {
    Object get();
}
