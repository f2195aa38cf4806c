package app.factory;

/** Steps a state built by StateFactory; callers use no members yet. */
public abstract class Reducer {
}
