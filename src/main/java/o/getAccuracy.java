package o;

/**
 * Supertype of Invoker, a function that gives an R on demand.
 */
public interface getAccuracy<R> {
}
