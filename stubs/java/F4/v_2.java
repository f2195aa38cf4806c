// Stand-in for the DataStore internal that ValueContinuation keeps a reference to; the code uses
// none of its members.
package F4;

public final class v_2 {
}
