// Stand-in for appcompat's menu item with an action view, as the toolbar's collapse button sees it.
package app.menu;

public class ToolbarMenuItem {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
