// Stand-in for the coroutine state class whose suspended invoke HandlerContinuation resumes:
// an action taking one value and its continuation. Nothing creates one.
package coroutine.state;

public interface AudioFeedHost extends SuspendAction {
}
