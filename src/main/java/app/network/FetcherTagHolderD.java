/*
 * Holds only a log tag made of the prefix and this class's simple name, so renaming the class
 * changes the logged tag.
 */
package app.network;

/**
 * The log tag of the form request that EntryTagLogger's index 1 names; the app has no fetcher for
 * it, only the tag.
 */
public final class FetcherTagHolderD {
	public static final String TAG = "RADIO | " + FetcherTagHolderD.class.getSimpleName();
}
