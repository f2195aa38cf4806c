// Stand-in for the media3 DefaultExtractorsFactory, which the media source factory is built with.
package H0;

public final class ExtractorsProvider {
}
