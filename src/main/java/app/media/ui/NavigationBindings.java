/*
 * Stores the four bottom-bar positions as an icon, an item and a label each, all untyped and
 * assigned by callers after construction.
 */
package app.media.ui;

/**
 * View binding of the bottom navigation (fragment_navigation): the four items with their icons
 * and labels. The kind is the layout it was made for; only 0 (navigation) is used.
 */
public final class NavigationBindings {
    public final int kind;
    public Object firstIcon;
    public Object secondIcon;
    public Object thirdIcon;
    public Object fourthIcon;
    public Object firstItem;
    public Object secondItem;
    public Object thirdItem;
    public Object fourthItem;
    public Object firstLabel;
    public Object secondLabel;
    public Object thirdLabel;
    public Object fourthLabel;

    /**
     * Sets only kind; the twelve view fields stay null until a caller assigns them.
     */
    public NavigationBindings(int kind) {
        this.kind = kind;
    }
}
