// Stand-in for the guava-like AbstractFuture.Failure: what a failed future holds in its value.
package futures;

public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
