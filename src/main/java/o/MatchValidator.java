/*
 * Static helpers that each pass a Match to the same not-null check; castMatch then returns that
 * same reference as Match<T> through an unchecked cast.
 */
package o;

public final class MatchValidator {
    public static final void checkMatch(Match<?> match) {
        Checks.checkParameterNotNull((Object) match, "");
    }

    public static final void requireMatch(Match<?> match) {
        Checks.checkParameterNotNull((Object) match, "");
    }

    public static final <T> Match<T> castMatch(Match<? super T> match) {
        Checks.checkParameterNotNull((Object) match, "");
        return (Match<T>) match;
    }
}
