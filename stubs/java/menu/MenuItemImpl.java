// Stand-in for androidx.appcompat.view.menu.MenuItemImpl, used by the code as an item's identity.
package menu;

public class MenuItemImpl {
}
