// Stand-in for kotlin-reflect's type checker context that the code names
// registry.Registry; the code only passes it on.
package registry;

public class Registry {
}
