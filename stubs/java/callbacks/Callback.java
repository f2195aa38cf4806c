// Stand-in for a one-method consumer interface of the shrunk build (e(value)).
package callbacks;

public interface Callback {
    void e(Object value);
}
