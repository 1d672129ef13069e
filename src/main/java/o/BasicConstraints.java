package o;

/**
 * A function of one argument.
 */
public interface BasicConstraints<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R IconCompatParcelizer(P1 p1);

    /** Kotlin callers see it as a function type. */
    @Override
    default R invoke(P1 p1) {
        return IconCompatParcelizer(p1);
    }
}
