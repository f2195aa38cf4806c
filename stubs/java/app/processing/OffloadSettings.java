// Stand-in for the media3 AudioProcessingPipeline that an audio track configuration carries.
package app.processing;

public final class OffloadSettings {
}
