// Stand-in for androidx.lifecycle's view tree owner tag (named app.lifecycle.LifecycleTag by the
// shrunk build): the object a view keeps under a fixed tag id for its descendants to find.
package app.lifecycle;

public final class LifecycleTag {
    public final Object owner;

    public LifecycleTag(Object owner) {
        this.owner = owner;
    }
}
