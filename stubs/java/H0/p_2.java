// Stand-in for the media3 ExtractorOutput (renamed H0.p_2); the code only hands it on.
package H0;

public interface p_2 {
}
