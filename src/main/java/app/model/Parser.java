/*
 * Contract for turning one JSON object into a TrackRecord, with a MediaCodecFactory supplied for
 * the conversion.
 */
package app.model;

import app.settings.MediaCodecFactory;

import org.json.JSONException;
import org.json.JSONObject;

public interface Parser {
	TrackRecord parse(MediaCodecFactory factory, JSONObject series) throws JSONException;
}
