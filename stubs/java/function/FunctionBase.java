package function;

/**
 * Stand-in for the kotlin stdlib's Function marker interface, which every function type extends.
 */
public interface FunctionBase {
}
