// Stand-in for a listener type of appcompat's menus; no member of it is called by the code.
package widget;

public interface MenuListener {
}
