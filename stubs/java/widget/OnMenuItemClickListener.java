// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener; no member of it
// is called by the code.
package widget;

public interface OnMenuItemClickListener {
}
