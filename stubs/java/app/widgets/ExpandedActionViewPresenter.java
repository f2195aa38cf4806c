// Stand-in for the toolbar's expanded action view presenter: the item whose action view is open.
package app.widgets;

import app.menu.ToolbarMenuItem;

public class ExpandedActionViewPresenter {
    public ToolbarMenuItem currentExpandedItem;
}
