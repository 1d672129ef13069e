/*
 * Shared singleton Runnable whose run does nothing; reuse INSTANCE instead.
 */
package o;

public final class NoOp implements Runnable {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }

    @Override
    public final void run() {
    }
}
