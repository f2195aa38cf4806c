// Stand-in for the media3 DefaultExtractorInput (also called InputSource); the
// code only hands it to an extractor.
package H0;

public class k_2 {
}
