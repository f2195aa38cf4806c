package i6;

/**
 * Stand-in for a kotlinx.coroutines job that a coroutine state class only keeps a reference to;
 * the code uses none of its members.
 */
public class T_2 {
}
