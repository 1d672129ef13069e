/*
 * Adds no members to PKIFailureInfo, so it behaves exactly as its parent.
 */
package o;

final class DefaultImplementation extends PKIFailureInfo {
}
