// Stand-in for the media3 SubtitleParser.Factory: whether it takes a format, the parser for it and
// how its cues behave.
package subtitle;

import media.TrackFormat;

public interface ParserFactory {
    boolean supports(TrackFormat format);

    CueParser create(TrackFormat format);

    int getCueBehavior(TrackFormat format);
}
