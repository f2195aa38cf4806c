// Stand-in for androidx.appcompat.view.menu.MenuBuilder, used by the code as a menu's identity.
package menu;

public class MenuBuilder {
}
