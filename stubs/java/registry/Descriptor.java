// Stand-in for a kotlin-reflect type descriptor;
// the code only passes it on.
package registry;

public class Descriptor {
}
