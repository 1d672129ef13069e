package o;

/**
 * A function of three arguments.
 */
public interface Responder<P1, P2, P3, R> {
    R write(P1 p1, P2 p2, P3 p3);
}
