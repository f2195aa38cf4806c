// Stand-in for the media3 ExtractorOutput; the code only hands it on.
package H0;

public interface p_2 {
}
