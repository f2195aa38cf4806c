// Stand-in for Firebase's inject Provider: get answers the provided value.
package providers;

public interface Provider {
    Object get();
}
