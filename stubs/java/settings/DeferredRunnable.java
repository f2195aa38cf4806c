// Stand-in for appcompat's cascading menu hover runnable (kind 6): posted 200 ms after the pointer
// enters a menu item. The menu stand-ins hold no items, so there is no submenu to open.
package settings;

import menu.CascadingMenuInfo;
import menu.MenuBuilder;
import menu.MenuItemImpl;

public final class DeferredRunnable implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo nextInfo;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public DeferredRunnable(Object owner, CascadingMenuInfo nextInfo, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
