// Stand-in for the lifecycle owner a view tree is tagged with (renamed app.lifecycle.LifecycleTag).
package app.lifecycle;

public class LifecycleTag {
}
