package app.network;

/**
 * The log tag of a form POST whose parameters EntryTagLogger logs (index 1); no fetcher of the
 * checkout sends with that index.
 */
public final class FetcherTagHolderD {
    public static final String TAG = "EHR | " + FetcherTagHolderD.class.getSimpleName();
}
