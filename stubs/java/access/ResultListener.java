// Stand-in for an interface of a library the shrunk build merged into ComponentDelegate
// (renamed access.ResultListener): the roles ComponentDelegate overrides under it.
package access;

public interface ResultListener {
}
