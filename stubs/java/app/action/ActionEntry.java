// Stand-in for the entry an overridable "isSupported" hook of Utils is asked about
// (app.action.ActionEntry); nothing in the app makes one.
package app.action;

public class ActionEntry {
}
