package o;

/**
 * A function of two arguments.
 */
public interface Certificate<P1, P2, R> {
    R write(P1 p1, P2 p2);
}
