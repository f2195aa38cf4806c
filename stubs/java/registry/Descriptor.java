// Stand-in for a type named only in AppHelpers' abstract method signatures (renamed
// registry.Descriptor); nothing in the app makes one.
package registry;

public class Descriptor {
}
