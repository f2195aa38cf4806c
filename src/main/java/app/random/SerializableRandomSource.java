package app.random;

import java.io.Serializable;

/** Serializable source that delegates every call to {@link RandomSource#DEFAULT_SOURCE}. */
public final class SerializableRandomSource extends RandomSource implements Serializable {

  /**
   * This class holds no state, so a deserialized instance still forwards every call to
   * DEFAULT_SOURCE.
   */
  @Override
  public final int nextInt() {
    return RandomSource.DEFAULT_SOURCE.nextInt();
  }

  @Override
  public final int nextBoundedInt() {
    return RandomSource.DEFAULT_SOURCE.nextBoundedInt();
  }
}
