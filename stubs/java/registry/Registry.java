// Stand-in for kotlin-reflect's type checker context that the shrunk build names
// registry.Registry; the code only passes it on.
package registry;

public class Registry {
}
