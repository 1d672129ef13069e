/*
 * Kotlin Random that draws from the calling thread's ThreadLocalRandom. getImpl returns that
 * instance, and nextInt(from, until) delegates directly, so from is inclusive, until is exclusive,
 * and from must be below until.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends kotlin.random.AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkReturnNotNull(current, "");
        return current;
    }

    @Override
    public int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
