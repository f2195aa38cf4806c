// Stand-in for a kotlin-reflect type; the code only
// passes it on.
package registry;

public class Property {
}
