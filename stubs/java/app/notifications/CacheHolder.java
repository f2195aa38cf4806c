// Stand-in for the cache Utils keeps in a static field (app.notifications.CacheHolder); nothing
// in the app fills it.
package app.notifications;

public class CacheHolder {
}
