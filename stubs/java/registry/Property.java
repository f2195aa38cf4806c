// Stand-in for a kotlin-reflect type (named registry.Property by the shrunk build); the code only
// passes it on.
package registry;

public class Property {
}
