package app.network;

/**
 * The log tag of a form POST whose parameters EntryTagLogger logs (index 5); no fetcher of the
 * checkout sends with that index.
 */
public final class FetcherTagHolderE {
    public static final String TAG = "EHR | " + FetcherTagHolderE.class.getSimpleName();
}
