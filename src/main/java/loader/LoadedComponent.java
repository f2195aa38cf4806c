package loader;

/** What a ComponentFactory creates; callers use no members yet. */
public class LoadedComponent {
}
