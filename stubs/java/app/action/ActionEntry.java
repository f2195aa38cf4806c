// Stand-in for an entry a module is asked about; Utils.isSupported accepts every entry.
package app.action;

public final class ActionEntry {
    public final String name;

    public ActionEntry(String name) {
        this.name = name;
    }
}
