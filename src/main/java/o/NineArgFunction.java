package o;

/**
 * Adds no methods to kotlin.Function; P1 to P9 appear in no member here.
 */
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
