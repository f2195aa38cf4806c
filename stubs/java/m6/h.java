package m6;

/**
 * Stand-in for a kotlinx.coroutines flow that a coroutine state class only keeps a reference to;
 * the code uses none of its members.
 */
public class h {
}
