/*
 * Logs one map entry under the log tag of a fetcher chosen by index, so a single Consumer class
 * can serve Map.entrySet().forEach for several fetchers.
 */
package app.network;

import java.util.Map;
import java.util.function.Consumer;

import logging.Logger2;

public final class EntryTagLogger implements Consumer< Map.Entry< ?, ? > > {
	public final int index;

	public EntryTagLogger( final int value ) {
		index = value;
	}

	@Override
	public final void accept( final Map.Entry< ?, ? > entry ) {
		// Index 6 and any value other than 0 to 5 use UserPostFetcher's tag; for example, index 9
		// logs exactly as 6 does.
		switch( index ) {
			case 6:
			default:
				Logger2.logEntry( entry, UserPostFetcher.TAG );
				break;
			case 5:
				Logger2.logEntry( entry, FetcherTagHolderE.TAG );
				break;
			case 4:
				Logger2.logEntry( entry, RefreshTokenFetcher.TAG );
				break;
			case 3:
				Logger2.logEntry( entry, ReferrerInformationFetcher.TAG );
				break;
			case 2:
				Logger2.logEntry( entry, VotePostRemoteDataSource.TAG );
				break;
			case 1:
				Logger2.logEntry( entry, FetcherTagHolderD.TAG );
				break;
			case 0:
				Logger2.logEntry( entry, ContactUsFetcher.TAG );
				break;
		}
	}
}
