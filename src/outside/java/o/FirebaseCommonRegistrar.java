/*
 * Declares two register overloads; the second adds a boolean timeout-relevance flag.
 */
package o;

public interface FirebaseCommonRegistrar {
    void register(Component componentGetter, int millis);
    void register(Component componentGetter, int millis, boolean isTimeoutRelevant);
}
