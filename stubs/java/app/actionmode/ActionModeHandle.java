// Stand-in for appcompat's action mode as its close button sees it (ViewClickDispatcher 10).
package app.actionmode;

public class ActionModeHandle {
    public boolean finished;

    public void finish() {
        // Only the flag is set; an ActionMode's finish also calls its callback's
        // onDestroyActionMode.
        finished = true;
    }
}
