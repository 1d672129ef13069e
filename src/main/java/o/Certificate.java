package o;

/**
 * A function of two arguments.
 */
public interface Certificate<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R write(P1 p1, P2 p2);

    /** Kotlin callers see it as a function type. */
    @Override
    default R invoke(P1 p1, P2 p2) {
        return write(p1, p2);
    }
}
