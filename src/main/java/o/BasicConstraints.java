package o;

/**
 * A function of one argument.
 */
public interface BasicConstraints<P1, R> {
    R IconCompatParcelizer(P1 p1);
}
