// Stand-in for media3's seek map factory: the seek table of a stream.
package app.factory;

public interface ObjectFactory {
    H0.A_2 createSeekTable();
}
