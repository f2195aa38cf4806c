/*
 * Gives RandomIntSource the Random kept in a LazyStorage built with 1; if that value is null, the
 * Kotlin not-null check throws.
 */
package app.random;

import app.startup.LazyStorage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomIntSource {
  public final LazyStorage implStorage = new LazyStorage(1);

  @Override
  public final Random getRandom() {
    Object t = this.implStorage.get();
    Intrinsics.checkNotNullExpressionValue(t, "implStorage.get()");
    return (Random) t;
  }
}
