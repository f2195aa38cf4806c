/*
 * Holds only a log tag built from the prefix and this class's simple name, so a rename changes the
 * tag.
 */
package app.network;

/**
 * The log tag of the form request that EntryTagLogger's index 5 names; the app has no fetcher for
 * it, only the tag.
 */
public final class FetcherTagHolderE {
	public static final String TAG = "RADIO | " + FetcherTagHolderE.class.getSimpleName();
}
