package navigation;

/**
 * Marks the activity that hosts the navigation bar and the mini player; both cast it to
 * DashboardActivity to reach the pager.
 */
public interface NavigationHost {
}
