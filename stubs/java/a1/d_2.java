// Stand-in for a media3 extractor whose flag r makes it read a stream with ICY
// metadata as unseekable.
package a1;

import H0.n_2;

public abstract class d_2 implements n_2 {
    public boolean r;
}
