// Stand-in for Play Core's InstallException: a failed update request with its install error code
// (-7 no downloaded update to install, -9 no Play Store).
package app.errors;

public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
