// Stand-in for CascadingMenuPopup.CascadingMenuInfo: one showing menu.
package menu;

public final class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
