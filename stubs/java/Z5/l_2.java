package Z5;

/**
 * Stand-in for the kotlin stdlib's Function1 under its shrunk name: b is invoke.
 */
public interface l_2 {
    Object b(Object obj);
}
