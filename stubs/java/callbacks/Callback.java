// Stand-in for a one-method consumer interface (e(value)).
package callbacks;

public interface Callback {
    void e(Object value);
}
