/*
 * Exposes one shared instance; the private constructor blocks creating others.
 */
package o;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
