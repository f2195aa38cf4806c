package app.random;

import java.util.Random;

/** Random source that draws its values from a {@link Random}. */
public abstract class RandomIntSource extends RandomSource {

  @Override
  public final int nextInt() {
    return this.getRandom().nextInt();
  }

  /**
   * Random.nextInt with a bound returns a value from 0 up to 2147418112, never reaching it and
   * never negative.
   */
  @Override
  public final int nextBoundedInt() {
    return this.getRandom().nextInt(2147418112);
  }

  public abstract Random getRandom();
}
