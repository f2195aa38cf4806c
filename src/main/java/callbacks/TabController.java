/*
 * Lets tab pages read the shown index and move to another one.
 */
package callbacks;

/**
 * A host whose pages are tabs: selectTab moves to a page, getCurrentTab tells the page shown.
 */
public interface TabController {
    void selectTab(int index);

    int getCurrentTab();
}
