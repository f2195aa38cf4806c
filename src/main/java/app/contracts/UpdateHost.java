package app.contracts;

/**
 * The activity the in-app update flow runs in (it receives the update flow's result, request
 * 8000, and shows the download toast and the install snackbar).
 */
public interface UpdateHost {
}
