// Stand-in for the callback of material's SnackbarManager (a BaseTransientBottomBar's
// managerCallback): the manager tells the bar it owns to show or to go away through it.
package app.snackbar;

public class SnackbarCallback {
    public final BaseSnackbar bar;

    public SnackbarCallback(BaseSnackbar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.showView();
    }

    public void dismiss(int event) {
        bar.hideView(event);
    }
}
