// Stand-in for a type named only in AppHelpers' abstract method signatures (renamed
// registry.Registry); nothing in the app makes one.
package registry;

public class Registry {
}
