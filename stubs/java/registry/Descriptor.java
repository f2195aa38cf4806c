// Stand-in for a kotlin-reflect type descriptor (named registry.Descriptor by the shrunk build);
// the code only passes it on.
package registry;

public class Descriptor {
}
