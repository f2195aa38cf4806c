package a6;

/**
 * Stand-in for a kotlin.jvm.internal helper that the coroutine state classes only keep a
 * reference to; the code uses none of its members.
 */
public final class m_2 {
}
