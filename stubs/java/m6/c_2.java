package m6;

/**
 * Stand-in for the kotlinx.coroutines flow base that StateHolder extends; the code uses none of
 * its members.
 */
public abstract class c_2 {
}
