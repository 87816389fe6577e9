package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Preconditions;

import rng.RandomBase;

public final class RandomProvider extends RandomBase {
    @Override
    public final Random createRandom() {
        // Returns the calling thread's instance, so the result must not be handed to other
        // threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Preconditions.requireNotNull(random, "current()");
        return random;
    }
}
