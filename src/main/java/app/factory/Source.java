package app.factory;

/** What a Provider hands out; callers use no members yet. */
public class Source {
}
