/*
 * Declares a value getter and an await call that takes a Match of T or of any supertype.
 */
package o;

public interface MatchSource<T> extends Handle {
    Object await(Match<? super T> match);

    T getValue();
}
