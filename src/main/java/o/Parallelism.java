/*
 * Rejects a parallelism level below one by throwing IllegalArgumentException that names the
 * rejected value.
 */
package o;

public final class Parallelism
{
    public final static void requirePositive(int parallelism)
    {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).
                    toString());
        }
    }
}
