/*
 * Base for int random sources. SHARED_INSTANCE forwards each call to DEFAULT_SOURCE, which the
 * platform factory supplies when the class initializes.
 */
package app.random;

import platform.RandomSourceFactory;

public abstract class RandomSource {
  public static final SerializableRandomSource SHARED_INSTANCE = new SerializableRandomSource();

  /** Platform source that {@link SerializableRandomSource} delegates to. */
  public static final RandomSource DEFAULT_SOURCE = RandomSourceFactory.IMPLEMENTATION.defaultRandom();

  public abstract int nextInt();

  public abstract int nextBoundedInt();
}
