package app.model;

import app.startup.Track;

import device.AudioDeviceWrapper;

/**
 * Holds one track entry with its time, position, accuracy and artwork.
 */
public final class TrackRecord {
	public final Track track;
	public final long timestamp;
	public final double longitude;
	public final double latitude;
	public final int accuracy;
	public final AudioDeviceWrapper artwork;
	
	/**
	 * The argument order puts longitude before latitude.
	 */
	public TrackRecord(long timestamp, Track track, AudioDeviceWrapper artwork, double lng, double lat, int acc) {
		this.timestamp = timestamp;
		this.track = track;
		this.longitude = lng;
		this.latitude = lat;
		this.accuracy = acc;
		this.artwork = artwork;
	}
}
