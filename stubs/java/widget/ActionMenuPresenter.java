// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (the code also names it
// widget.MenuPresenter): shows the overflow menu of a menu row.
package widget;

public class ActionMenuPresenter {
    public boolean overflowShowing;

    public boolean showMenu() {
        overflowShowing = true;
        return true;
    }

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
