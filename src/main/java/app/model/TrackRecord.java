/*
 * Immutable record of one timestamped position with its accuracy, plus a SessionLimits value and a
 * FeatureFlags value.
 */
package app.model;

import app.startup.SessionLimits;

import features.FeatureFlags;

public final class TrackRecord {
	public final SessionLimits track;
	public final long timestamp;
	public final double longitude;
	public final double latitude;
	public final int accuracy;
	public final FeatureFlags artwork;
	
	/**
	 * Longitude comes before latitude here. Swapping the two at a call site still compiles but
	 * stores transposed coordinates.
	 */
	public TrackRecord(long timestamp, SessionLimits track, FeatureFlags artwork, double lng, double lat, int acc) {
		this.timestamp = timestamp;
		this.track = track;
		this.longitude = lng;
		this.latitude = lat;
		this.accuracy = acc;
		this.artwork = artwork;
	}
}
