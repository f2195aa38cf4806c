package platform;

import app.random.RandomIntSource;
import app.random.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for the kotlin stdlib's platform implementations: IMPLEMENTATION picks the default
 * random source, which on this JVM draws from the per-thread ThreadLocalRandom.
 */
public class RandomSourceFactory {
    public static final RandomSourceFactory IMPLEMENTATION = new RandomSourceFactory();

    public RandomSource defaultRandom() {
        return new RandomIntSource() {
            @Override
            public Random getRandom() {
                return ThreadLocalRandom.current();
            }
        };
    }
}
