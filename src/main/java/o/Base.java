/*
 * Marker interface adding no members to GeneralNamesBuilder.
 */
package o;

public interface Base extends GeneralNamesBuilder {
}
