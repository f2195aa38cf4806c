// Stand-in for the media3 SubtitleParser.
package subtitle;

/**
 * Declares no methods, unlike media3's SubtitleParser, which parses data into cues.
 */
public interface CueParser {
}
