// Stand-in for the media3 listener that is told new audio attributes and whether to reset the
// position.
package session;

import j0.AudioParameters;

public interface ParametersListener {
    void onParametersChanged(AudioParameters attributes, boolean resetPosition);
}
