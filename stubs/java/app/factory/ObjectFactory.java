// Stand-in for media3's seek map factory as the shrunk build named it: the seek table of a stream.
package app.factory;

public interface ObjectFactory {
    H0.A_2 createSeekTable();
}
