// Stand-in for a gms deferred-lifecycle cache, named only by the
// SwitchRunnable(Link, Cache) constructor, which nothing in the app calls.
package app.deferred;

public class Cache {
}
