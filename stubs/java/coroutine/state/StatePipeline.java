// Stand-in for the coroutine state class whose suspended fetch PipelineContinuation resumes:
// a fetcher of the action's resources. Nothing creates one.
package coroutine.state;

public interface StatePipeline extends ResourceFetcher {
}
