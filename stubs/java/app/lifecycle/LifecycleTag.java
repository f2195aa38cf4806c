// Stand-in for androidx.lifecycle's view tree owner tag: the object a view keeps under a fixed tag
// id for its descendants to find.
package app.lifecycle;

public final class LifecycleTag {
    public final Object owner;

    public LifecycleTag(Object owner) {
        this.owner = owner;
    }
}
